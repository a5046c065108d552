// Stands in for: the Prisma-style filtering, ordering and paging of the app's server
// (where: AND/OR/NOT, StringFilter/IntFilter operators, relation filters; orderBy; skip/take).
package stubs.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Applies the where/orderBy/skip/take values clients send to records held as maps. */
final class Where {
    private static final Set<String> OPERATORS = Set.of("equals", "in", "notIn", "lt", "lte", "gt", "gte",
        "contains", "startsWith", "endsWith", "not", "mode", "is", "isNot", "some", "every", "none");

    private Where() {}

    /** True when the record satisfies the filter; a null or empty filter matches all. */
    @SuppressWarnings("unchecked")
    static boolean matches(Map<String, Object> record, Object filter) {
        if (filter == null) return true;
        if (!(filter instanceof Map)) throw new ApiError("BAD_USER_INPUT", "A filter must be an object");
        for (Map.Entry<String, Object> e : ((Map<String, Object>) filter).entrySet()) {
            String key = e.getKey();
            Object f = e.getValue();
            switch (key) {
                case "AND":
                    for (Object sub : list(f)) if (!matches(record, sub)) return false;
                    break;
                case "OR": {
                    boolean any = false;
                    for (Object sub : list(f)) any |= matches(record, sub);
                    if (!any) return false;
                    break;
                }
                case "NOT":
                    for (Object sub : list(f)) if (matches(record, sub)) return false;
                    break;
                default:
                    if (!record.containsKey(key)) throw new ApiError("BAD_USER_INPUT", "Unknown filter field: " + key);
                    if (!field(record.get(key), f)) return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static boolean field(Object value, Object f) {
        if (!(f instanceof Map)) return compare(value, f) == 0;
        Map<String, Object> ops = (Map<String, Object>) f;
        if (value instanceof Map && !ops.isEmpty() && !OPERATORS.containsAll(ops.keySet()))
            return matches((Map<String, Object>) value, ops);           // nested relation, e.g. locale: {name: ...}
        boolean insensitive = "insensitive".equals(ops.get("mode"));
        for (Map.Entry<String, Object> op : ops.entrySet()) {
            Object arg = op.getValue();
            boolean ok;
            switch (op.getKey()) {
                case "equals": ok = compare(value, arg, insensitive) == 0; break;
                case "in": ok = list(arg).stream().anyMatch(a -> compare(value, a, insensitive) == 0); break;
                case "notIn": ok = list(arg).stream().noneMatch(a -> compare(value, a, insensitive) == 0); break;
                case "lt": ok = value != null && compare(value, arg) < 0; break;
                case "lte": ok = value != null && compare(value, arg) <= 0; break;
                case "gt": ok = value != null && compare(value, arg) > 0; break;
                case "gte": ok = value != null && compare(value, arg) >= 0; break;
                case "contains": ok = text(value, insensitive).contains(text(arg, insensitive)); break;
                case "startsWith": ok = text(value, insensitive).startsWith(text(arg, insensitive)); break;
                case "endsWith": ok = text(value, insensitive).endsWith(text(arg, insensitive)); break;
                case "not": ok = !field(value, arg); break;
                case "mode": ok = true; break;
                case "is": ok = value instanceof Map && matches((Map<String, Object>) value, arg); break;
                case "isNot": ok = !(value instanceof Map && matches((Map<String, Object>) value, arg)); break;
                case "some": ok = items(value).stream().anyMatch(r -> matches(r, arg)); break;
                case "every": ok = items(value).stream().allMatch(r -> matches(r, arg)); break;
                case "none": ok = items(value).stream().noneMatch(r -> matches(r, arg)); break;
                default: throw new ApiError("BAD_USER_INPUT", "Unknown filter operator: " + op.getKey());
            }
            if (!ok) return false;
        }
        return true;
    }

    /** Sorts by a list of {field: "asc"|"desc"} (nested: {locale: {name: "asc"}}), then pages. */
    static List<Map<String, Object>> page(List<Map<String, Object>> records, Object orderBy, Integer skip, Integer take) {
        List<Map<String, Object>> out = new ArrayList<>(records);
        Comparator<Map<String, Object>> cmp = null;
        for (Object o : list(orderBy)) {
            Comparator<Map<String, Object>> c = order(o);
            if (c != null) cmp = cmp == null ? c : cmp.thenComparing(c);
        }
        if (cmp != null) out.sort(cmp);
        int from = Math.min(Math.max(skip == null ? 0 : skip, 0), out.size());
        // A negative take is clamped to zero here, so it gives an empty page, unlike Prisma, where
        // a negative take counts back from the end of the ordered list.
        int to = take == null ? out.size() : Math.min(from + Math.max(take, 0), out.size());
        return out.subList(from, to);
    }

    @SuppressWarnings("unchecked")
    private static Comparator<Map<String, Object>> order(Object o) {
        if (!(o instanceof Map)) throw new ApiError("BAD_USER_INPUT", "orderBy must be an object");
        Comparator<Map<String, Object>> cmp = null;
        for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
            String key = e.getKey();
            Comparator<Map<String, Object>> c;
            if (e.getValue() instanceof Map) {
                Comparator<Map<String, Object>> inner = order(e.getValue());
                if (inner == null) continue;
                c = (a, b) -> inner.compare((Map<String, Object>) a.get(key), (Map<String, Object>) b.get(key));
            } else {
                String dir = String.valueOf(e.getValue());
                if (!dir.equals("asc") && !dir.equals("desc")) throw new ApiError("BAD_USER_INPUT", "Sort order must be asc or desc");
                c = (a, b) -> compare(a.get(key), b.get(key));
                if (dir.equals("desc")) c = c.reversed();
            }
            cmp = cmp == null ? c : cmp.thenComparing(c);
        }
        return cmp;
    }

    static int compare(Object a, Object b) { return compare(a, b, false); }

    private static int compare(Object a, Object b, boolean insensitive) {
        if (a == null || b == null) return a == b ? 0 : (a == null ? -1 : 1);
        if (a instanceof Number && b instanceof Number)
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        return text(a, insensitive).compareTo(text(b, insensitive));
    }

    private static String text(Object o, boolean insensitive) {
        String s = String.valueOf(o);
        return insensitive ? s.toLowerCase() : s;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        if (o == null) return List.of();
        return o instanceof Collection ? new ArrayList<>((Collection<Object>) o) : List.of(o);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Object o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object x : list(o)) out.add((Map<String, Object>) x);
        return out;
    }
}
