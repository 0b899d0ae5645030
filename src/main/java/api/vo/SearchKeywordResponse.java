/*
 * Declares no fields; keyword results expose only the common response properties.
 */
package api.vo;

public class SearchKeywordResponse extends ResponseCommon {
}
