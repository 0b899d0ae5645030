/*
 * Takes a service key and a keyword as the first two arguments (fewer throws
 * ArrayIndexOutOfBoundsException), runs an SKW search, and prints each result's title and address,
 * then the total count.
 */
package api.play;

import api.play.GetApi.SvcName;
import api.vo.ResponseCommon;
import api.vo.SearchKeywordRequest;

public class Example {
	public static void main(String[] args) {
		SearchKeywordRequest request = (SearchKeywordRequest) SvcName.SKW.requestObj();
		request.setServiceKey(args[0]);
		request.setKeyword(args[1]);
		for (ResponseCommon place : GetApi.<ResponseCommon>playApi(request, (ResponseCommon) SvcName.SKW.responseObj(), SvcName.SKW)) {
			System.out.println(place.getTitle() + ", " + place.getAddr1());
		}
		System.out.println("totalCount " + GetApi.getTotalCount(request, SvcName.SKW));
	}
}
