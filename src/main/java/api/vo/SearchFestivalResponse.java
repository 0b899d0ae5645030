/*
 * Festival result adding event start and end date strings.
 */
package api.vo;

@lombok.Getter @lombok.Setter
public class SearchFestivalResponse extends ResponseCommon {
	private String eventstartdate, eventenddate;
}
