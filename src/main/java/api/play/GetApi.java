/*
 * Calls a remote REST service over HTTP GET and turns its JSON reply into lists of value objects.
 * playApi builds the request URL from an SvcName, getData adds the JSON type flag and hands the
 * URL to ReflectionImpl with the request object, then getApiInfoToVo cuts out the body, unwraps
 * items, parses it with JsonWork and fills results through ReflectionImpl using the response
 * object. getTotalCount takes the same request path but reads only totalCount.
 */
package api.play;

import api.vo.RequestCommon;
import api.vo.ResponseCommon;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class GetApi {
	/**
	 * Each constant holds the service path segment, and the same string also names the request and
	 * response classes looked up by reflection.
	 */
	public enum SvcName {
		LBL("locationBasedList"),
		SKW("searchKeyword"),
		DTL("detailIntro"),
		DTC("detailCommon"),
		IMG("detailImage"),
		ABL("areaBasedList"),
		SFV("searchFestival");
		
		private String url;
		SvcName(String url) {
			this.url = url;
		}
		public String returnUrl() {
			return this.url;
		}
		
		public Object requestObj(){
			Object obj = new Object();
			String className = "api.vo.";
			// Capitalises the first letter, so SKW's searchKeyword becomes api.vo.SearchKeyword,
			// to which Request or Response is then appended.
			className += (this.url.substring(0, 1).toUpperCase() + this.url.substring(1));
			
			try {
				obj = Class.forName(className+"Request").newInstance();
			} catch (InstantiationException | IllegalAccessException
					| ClassNotFoundException e) {
				// If the class is missing or cannot be instantiated, the plain Object created
				// above is returned instead.
				e.printStackTrace();
			}
			return obj;
		};
		public Object responseObj(){
			Object obj = new Object();
			String className = "api.vo.";
			className += (this.url.substring(0, 1).toUpperCase() + this.url.substring(1));
			
			try {
				obj = Class.forName(className+"Response").newInstance();
			} catch (InstantiationException | IllegalAccessException
					| ClassNotFoundException e) {
				e.printStackTrace();
			};
			return obj;
		};
	}
	
	public static <T> List<T> playApi(RequestCommon requestParam, ResponseCommon responseParam, SvcName serviceName) {
		List<T> list = null;
		try {
			// An IOException is only printed, so the caller gets null rather than an exception.
			list = (List<T>) GetApi.getApiInfoToVo(GetApi.getData(requestParam,
					"http://api.visitkorea.or.kr/openapi/service/rest/KorService/" + serviceName.returnUrl()), responseParam);
		} catch (IOException e) {
			e.printStackTrace();
		} 
		return list;
	}
	
	private static <T> String getData(T t, String requestUrl) throws IOException {
		StringBuilder urlBuilder = new StringBuilder(requestUrl); /*URL*/
        urlBuilder.append( "?" + URLEncoder.encode("_type","UTF-8") + "=" + URLEncoder.encode("json", "UTF-8")); /*신청한 데이터 타입(json/xml)*/
        // The builder returned by ReflectionImpl, built from t, is what becomes the final URL.
        urlBuilder = ReflectionImpl.invokeGetMethod(t, urlBuilder);
        
        URL url = new URL(urlBuilder.toString());
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("GET");
        conn.setRequestProperty("Content-type", "application/json");
		
		BufferedReader rd;
        // Status 200 through 300 inclusive reads the normal stream, and anything else reads the
        // error stream, so an error reply is returned as text instead of throwing.
        if(conn.getResponseCode() >= 200 && conn.getResponseCode() <= 300) {
            rd = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
        } else {
            rd = new BufferedReader(new InputStreamReader(conn.getErrorStream(), "UTF-8"));
        }
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = rd.readLine()) != null) {
            sb.append(line);
        }
        rd.close();
        conn.disconnect();
        
        return sb.toString();
	}
	private static List<Map<String, String>> getApiInfo(String data) {
		String responseStr = "", body = "";

		if(data.indexOf("\"resultCode\":\"0000\"")>0){
			String[] tempStr = data.split("\"body\":");
			responseStr = tempStr[0];
			body = tempStr[1];
		}
		
		JSONObject jObject = new JSONObject(body);
		JSONObject itemsObject = jObject.getJSONObject("items");
		
		String removeItem = itemsObject.toString().replaceAll("\\{\"item\":", "");
		List<Map<String, String>> mapList = JsonWork.object_parser(removeItem.substring(0, removeItem.length()-1));
 
		return mapList;
	}
	private static <T> List<T> getApiInfoToVo(String data, T t) {
		String responseStr = "", body = "";
		
		// Only when the success code appears is body set to the text after the "body": marker;
		// otherwise body stays empty and the JSONObject constructor below throws.
		if(data.indexOf("\"resultCode\":\"0000\"")>0){
			String[] tempStr = data.split("\"body\":");
			responseStr = tempStr[0];
			body = tempStr[1];
		}

		JSONObject jObject = new JSONObject(body);
		JSONObject itemsObject = jObject.getJSONObject("items");
		
		// Removing each {"item": prefix and the final character turns {"item":[...]} into the bare
		// [...] that JsonWork parses.
		String removeItem = itemsObject.toString().replaceAll("\\{\"item\":", "");
		List<Map<String, String>> map = JsonWork.object_parser(removeItem.substring(0, removeItem.length()-1));
		// t is passed as the template whose setters are applied to each parsed map.
		List<T> list = ReflectionImpl.invokeSetMethod(t, map);
		
		return list;
	}
	public static String getTotalCount(RequestCommon requestParam, SvcName serviceName) {
		String responseStr, body = "";
		try {
			String data = GetApi.getData(requestParam, "http://api.visitkorea.or.kr/openapi/service/rest/KorService/" + serviceName.returnUrl());
			
			// Without the success code body stays empty, so the JSONObject parse below fails.
			if(data.indexOf("\"resultCode\":\"0000\"")>0){
				String[] tempStr = data.split("\"body\":");
				responseStr = tempStr[0];
				body = tempStr[1];
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		JSONObject jObject = new JSONObject(body);
		// totalCount is returned as text whatever JSON type it has.
		return jObject.get("totalCount").toString();
	}
	

}
