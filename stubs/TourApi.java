// Stand-in for the tourism API's server: answers from stubs/places.tsv as the caller's HTTP proxy.
import com.sun.net.httpserver.HttpServer;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public class TourApi {
	public static void main(String[] args) throws Exception {
		List<String> rows = Files.readAllLines(Paths.get("stubs/places.tsv"));
		String[] cols = rows.remove(0).split("\t");
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			String svc = exchange.getRequestURI().getPath().replaceAll(".*/", "");
			Map<String, String> q = new HashMap<>();
			for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
				q.put(pair.split("=")[0].toLowerCase(), URLDecoder.decode(pair.split("=", 2)[1], "UTF-8"));
			}
			List<String> items = new ArrayList<>();
			for (String row : rows) {
				Map<String, String> p = new HashMap<>();
				String[] v = row.split("\t");
				for (int i = 0; i < v.length; i++) {
					if (!v[i].isEmpty()) p.put(cols[i], v[i]);
				}
				if (svc.equals("locationBasedList")) {
					double y = Double.parseDouble(q.get("mapy"));
					long dist = Math.round(111195 * Math.hypot((Double.parseDouble(p.get("mapx")) - Double.parseDouble(q.get("mapx"))) * Math.cos(Math.toRadians(y)), Double.parseDouble(p.get("mapy")) - y));
					p.put("dist", "" + dist);
					if (dist > Double.parseDouble(q.get("radius"))) continue;
				} else if (svc.equals("areaBasedList") ? !p.get("areacode").equals(q.get("areacode"))
						|| !p.get("contenttypeid").equals(q.getOrDefault("contenttypeid", p.get("contenttypeid")))
						: svc.equals("searchKeyword") ? !p.get("title").contains(q.get("keyword"))
						: svc.equals("searchFestival") ? p.getOrDefault("eventenddate", "").compareTo(q.get("eventstartdate")) < 0
						: !p.get("contentid").equals(q.get("contentid"))) {
					continue;
				}
				StringJoiner item = new StringJoiner(",", "{", "}");
				p.forEach((key, value) -> item.add('"' + key + "\":\"" + value + '"'));
				items.add(item.toString());
			}
			int size = Integer.parseInt(q.getOrDefault("numofrows", "10")), page = Integer.parseInt(q.getOrDefault("pageno", "1"));
			List<String> shown = items.subList(Math.min(items.size(), page * size - size), Math.min(items.size(), page * size));
			String body = q.containsKey("servicekey") ? "0000\"},\"body\":{\"items\":{\"item\":"
					+ (shown.size() == 1 ? shown.get(0) : "[" + String.join(",", shown) + "]") + "},\"numOfRows\":" + size
					+ ",\"pageNo\":" + page + ",\"totalCount\":" + items.size() + "}}}" : "30\"}}}";
			body = "{\"response\":{\"header\":{\"resultCode\":\"" + body;
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write(body.getBytes("UTF-8"));
			exchange.close();
		});
		server.start();
		System.out.println("listening on " + server.getAddress().getPort());
	}
}
