/*
 * Detail query for one place, selected by its content id.
 */
package api.vo;

@lombok.Getter @lombok.Setter
public class DetailCommonRequest extends RequestCommon {
	private String contentId;
}
