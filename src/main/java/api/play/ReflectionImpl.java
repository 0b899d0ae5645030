/*
 * Maps Java bean properties to text and back: non-null properties become URL query pairs, and
 * string maps become new beans filled by property name.
 */
package api.play;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReflectionImpl {
	public static <T> StringBuilder invokeGetMethod(T t, StringBuilder urlBuilder) {
		try {
			for (PropertyDescriptor p : Introspector.getBeanInfo(t.getClass(), Object.class).getPropertyDescriptors()) {
				Object value = p.getReadMethod().invoke(t);
				if (value != null) {
					// Values are URL-encoded as UTF-8, so keyword "Seoul Tower" appends
					// &keyword=Seoul+Tower.
					urlBuilder.append("&" + p.getName() + "=" + URLEncoder.encode(value.toString(), "UTF-8"));
				}
			}
		} catch (Exception e) {
			// Errors are only printed, and the builder is returned with the pairs appended before
			// the failure.
			e.printStackTrace();
		}
		return urlBuilder;
	}

	public static <T> List<T> invokeSetMethod(T t, List<Map<String, String>> mapList) {
		List<T> list = new ArrayList<>();
		try {
			for (Map<String, String> map : mapList) {
				// t only supplies the class; each map gets a fresh instance, and keys must match
				// property names exactly.
				T obj = (T) t.getClass().newInstance();
				for (PropertyDescriptor p : Introspector.getBeanInfo(t.getClass(), Object.class).getPropertyDescriptors()) {
					if (map.containsKey(p.getName())) {
						p.getWriteMethod().invoke(obj, map.get(p.getName()));
					}
				}
				list.add(obj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
}
