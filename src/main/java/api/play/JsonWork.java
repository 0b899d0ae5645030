/*
 * Turns JSON text holding one object or an array of objects into one flat string-to-string map per
 * object.
 */
package api.play;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonWork {
	public static List<Map<String, String>> object_parser(String json) {
		List<Map<String, String>> mapList = new ArrayList<>();
		// A lone object such as {"a":1} is wrapped as [{"a":1}] and gives one map; each element
		// must be an object, or the cast throws ClassCastException.
		for (Object item : new JSONArray(json.startsWith("[") ? json : "[" + json + "]")) {
			Map<String, String> map = new HashMap<>();
			((JSONObject) item).toMap().forEach((key, value) -> map.put(key, value.toString()));
			mapList.add(map);
		}
		return mapList;
	}
}
