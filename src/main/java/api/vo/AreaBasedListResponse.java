/*
 * Declares no fields; area listing items expose only the common response properties.
 */
package api.vo;

public class AreaBasedListResponse extends ResponseCommon {
}
