/*
 * Keyword search query carrying the search keyword.
 */
package api.vo;

@lombok.Getter @lombok.Setter
public class SearchKeywordRequest extends RequestCommon {
	private String keyword;
}
