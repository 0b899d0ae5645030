/*
 * Area listing query: area code and content type id, plus common parameters.
 */
package api.vo;

@lombok.Getter @lombok.Setter
public class AreaBasedListRequest extends RequestCommon {
	private String areaCode, contentTypeId;
}
