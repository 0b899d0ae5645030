/*
 * Festival query filtered by an event start date string.
 */
package api.vo;

@lombok.Getter @lombok.Setter
public class SearchFestivalRequest extends RequestCommon {
	private String eventStartDate;
}
