/*
 * Image result carrying an original and a small image URL.
 */
package api.vo;

@lombok.Getter @lombok.Setter
public class DetailImageResponse extends ResponseCommon {
	private String originimgurl, smallimageurl;
}
