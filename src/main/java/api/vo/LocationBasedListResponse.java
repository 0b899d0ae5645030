/*
 * Location result adding each item's distance to the common item fields.
 */
package api.vo;

@lombok.Getter @lombok.Setter
public class LocationBasedListResponse extends ResponseCommon {
	private String dist;
}
