/*
 * Detail result adding the place's overview text to common item fields.
 */
package api.vo;

@lombok.Getter @lombok.Setter
public class DetailCommonResponse extends ResponseCommon {
	private String overview;
}
