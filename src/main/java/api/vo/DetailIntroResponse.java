/*
 * Intro result adding info center and use time text to common fields.
 */
package api.vo;

@lombok.Getter @lombok.Setter
public class DetailIntroResponse extends ResponseCommon {
	private String infocenter, usetime;
}
