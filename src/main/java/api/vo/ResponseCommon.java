/*
 * Item fields shared by all results: ids, title, address and map coordinates.
 */
package api.vo;

@lombok.Getter @lombok.Setter
public class ResponseCommon {
	private String contentid, contenttypeid, title, addr1, mapx, mapy;
}
