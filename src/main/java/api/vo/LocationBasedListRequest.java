/*
 * Location query: map X and Y coordinates plus a search radius.
 */
package api.vo;

@lombok.Getter @lombok.Setter
public class LocationBasedListRequest extends RequestCommon {
	private String mapX, mapY, radius;
}
