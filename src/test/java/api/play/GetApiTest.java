/*
 * Checks each service's result count and first-item fields against a local HTTP server run from
 * stubs/TourApi.java, plus failure when no service key is set.
 */
package api.play;

import static api.play.GetApi.SvcName.*;
import static org.junit.Assert.*;

import api.vo.*;
import java.util.*;

import org.json.JSONException;
import org.junit.*;

public class GetApiTest {
	static Process stub;

	@BeforeClass
	public static void startStub() throws Exception {
		// Port 0 lets the OS choose a port; the printed line "listening on <port>" is cut after
		// its last space, and the proxy settings route HTTP requests to that server.
		stub = new ProcessBuilder("java", "stubs/TourApi.java", "0").start();
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", new Scanner(stub.getInputStream()).nextLine().replaceAll(".* ", ""));
	}

	@AfterClass
	public static void stopStub() {
		stub.destroy();
	}

	static <R> R request(GetApi.SvcName svc) {
		return (R) svc.requestObj();
	}

	/**
	 * Sets a service key, runs the call, asserts the item count, and returns the first item cast
	 * to the caller's type.
	 */
	static <T extends ResponseCommon> T first(RequestCommon r, GetApi.SvcName svc, int size) {
		r.setServiceKey("key");
		List<T> list = GetApi.playApi(r, (ResponseCommon) svc.responseObj(), svc);
		assertEquals(size, list.size());
		return list.get(0);
	}

	@Test
	public void areaBasedListIsPaged() {
		AreaBasedListRequest r = request(ABL);
		r.setAreaCode("1");
		r.setNumOfRows("2");
		r.setPageNo("2");
		// Three rows match at two per page, so page 2 covers indexes 2 to 4, clipped to the third
		// item alone, while totalCount still counts all 3.
		assertEquals("Lantern Festival", first(r, ABL, 1).getTitle());
		assertEquals("3", GetApi.getTotalCount(r, ABL));
	}

	@Test
	public void locationBasedListKeepsRadius() {
		LocationBasedListRequest r = request(LBL);
		r.setMapX("126.9784");
		r.setMapY("37.5690");
		r.setRadius("2000");
		assertEquals("1185", ((LocationBasedListResponse) first(r, LBL, 2)).getDist());
	}

	@Test
	public void searchKeyword() {
		SearchKeywordRequest r = request(SKW);
		r.setKeyword("Seoul Tower");
		assertEquals("Namsan, Seoul", first(r, SKW, 1).getAddr1());
	}

	@Test
	public void searchFestivalSkipsEnded() {
		SearchFestivalRequest r = request(SFV);
		r.setEventStartDate("20261110");
		// The server drops places whose end date sorts before 20261110 as a string, leaving one.
		assertEquals("20261231", ((SearchFestivalResponse) first(r, SFV, 1)).getEventenddate());
	}

	@Test
	public void detailsOfOnePlace() {
		DetailCommonRequest c = request(DTC);
		DetailIntroRequest i = request(DTL);
		DetailImageRequest m = request(IMG);
		c.setContentId("101");
		i.setContentId("101");
		m.setContentId("101");
		assertEquals("궁궐", ((DetailCommonResponse) first(c, DTC, 1)).getOverview());
		assertEquals("09:00-18:00", ((DetailIntroResponse) first(i, DTL, 1)).getUsetime());
		assertEquals("img/101.jpg", ((DetailImageResponse) first(m, IMG, 1)).getOriginimgurl());
	}

	@Test(expected = JSONException.class)
	public void noServiceKeyFails() {
		// serviceKey is left unset; the server answers a query lacking servicekey with only a
		// header carrying result code 30, and playApi must throw JSONException.
		GetApi.playApi(request(DTC), null, DTC);
	}
}
