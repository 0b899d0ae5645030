/*
 * Parameters shared by all requests; Lombok generates a getter and setter for each.
 */
package api.vo;

@lombok.Getter @lombok.Setter
public class RequestCommon {
	private String serviceKey, numOfRows, pageNo, MobileOS, MobileApp;
}
