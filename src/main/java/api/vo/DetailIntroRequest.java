/*
 * Intro query selecting one place by content id and content type id.
 */
package api.vo;

@lombok.Getter @lombok.Setter
public class DetailIntroRequest extends RequestCommon {
	private String contentId, contentTypeId;
}
