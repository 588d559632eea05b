/*
 * Turns Chinese episode and update titles into English labels. `translateTitle` first looks for an
 * exact match in every map of `allLabelMaps`. Next it tries fixed title patterns in a set order,
 * and the first pattern that matches wins. Last, it replaces one key found inside the title.
 * `lookupDefault` only does the exact-match step.
 */
package app.core;

import java.util.List;
import java.util.Map;

public abstract class CatalogLabels {
	public static final Map defaultLabels;
	/**
	 * Maps are searched in list order, so an earlier map's label wins over a later map's label for
	 * the same key.
	 */
	public static final List allLabelMaps;

	public static String translateTitle(String title) {
		// Makes a null title fail at once with a NullPointerException, before any map lookup.
		title.getClass();
		List maps = allLabelMaps;
		// An exact match in any label map wins.
		for (Object element : maps) {
			Map map = (Map) element;
			String exact = (String) map.get(title);
			if (exact != null) {
				return exact;
			}
		}
		// "更新" followed by text without CJK ideographs: return that text.
		if (TextCompat.startsWith(title, "更新", false) && !TextUtil.contains(title, "集", false) && !TextUtil.contains(title, "第", false) && !TextUtil.contains(title, "期", false)) {
			// Removing "更新" and trimming leaves the rest of the title. If that rest is empty, no
			// early return happens and the checks below run.
			String n = TextUtil.trim(TextUtil.remove(title, "更新")).toString();
			if (n.length() > 0) {
				CharSequence chars = n;
				int i = 0;
				int length = n.length();
				while (true) {
					if (i >= length) {
						return n;
					}
					char ch = chars.charAt(i);
					Character.UnicodeBlock block = Character.UnicodeBlock.of(ch);
					if (ResultUtils.isSameBlock(block, Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) || ResultUtils.isSameBlock(block, Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) || ResultUtils.isSameBlock(block, Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B) || ResultUtils.isSameBlock(block, Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS)) {
						// If any CJK ideograph is found, the title falls through to the pattern
						// rules below. Since it has no 集, 第 or 期, only the key substitution at the
						// end can still change it.
						break;
					}
					i++;
				}
			}
		}
		// This runs before the update rules, so "第12集完结" reduces to "12" and gets the completed
		// prefix.
		if (TextUtil.contains(title, "完结", false) && TextUtil.contains(title, "第", false) && TextUtil.contains(title, "集", false)) {
			CharSequence trimmed = TextUtil.trim(TextCompat.replace(TextCompat.replace(TextCompat.replace(TextCompat.replace(title, "完结", ""), "更新", ""), "第", ""), "集", ""));
			return BuildHelpers.buildPrefixed("Completed Episode ", trimmed.toString());
		}
		if (TextUtil.contains(title, "更新第", false) && TextUtil.contains(title, "集", false)) {
			CharSequence trimmed2 = TextUtil.trim(TextCompat.replace(TextCompat.replace(title, "更新第", ""), "集", ""));
			return BuildHelpers.buildPrefixed("Updated Episode ", trimmed2.toString());
		}
		// This must come before the plain "更新至" rule. Otherwise "更新至第12集" would keep its 第 and
		// reduce to "第12".
		if (TextUtil.contains(title, "更新至第", false) && TextUtil.contains(title, "集", false)) {
			CharSequence trimmed3 = TextUtil.trim(TextCompat.replace(TextCompat.replace(title, "更新至第", ""), "集", ""));
			return BuildHelpers.buildPrefixed("Updated to EP ", trimmed3.toString());
		}
		if (TextUtil.contains(title, "更新至", false) && TextUtil.contains(title, "集", false)) {
			CharSequence trimmed4 = TextUtil.trim(TextCompat.replace(TextCompat.replace(title, "更新至", ""), "集", ""));
			return BuildHelpers.buildPrefixed("Updated to EP ", trimmed4.toString());
		}
		if (TextUtil.contains(title, "更新至", false) && TextUtil.contains(title, "期", false)) {
			CharSequence trimmedIssue = TextUtil.trim(TextCompat.replace(TextCompat.replace(title, "更新至", ""), "期", ""));
			String n2 = trimmedIssue.toString();
			// An eight-digit issue is a date: yyyyMMdd becomes yyyy-MM-dd.
			if (n2.length() == 8) {
				CharSequence digits = n2;
				int i2 = 0;
				int length2 = n2.length();
				while (true) {
					if (i2 >= length2) {
						String n3 = n2.substring(0, 4);
						String v = n2.substring(4, 6);
						String d = n2.substring(6, 8);
						// For example, "更新至12345678期" is split into "1234", "56" and "78", which
						// are joined with dashes.
						return BuildHelpers.buildFive("Updated to ", n3, "-", v, "-").append(d).toString();
					}
					char digit = digits.charAt(i2);
					if (!Character.isDigit(digit)) {
						// A non-digit ends the scan, and the eight characters are kept as they are
						// at the final return.
						break;
					}
					i2++;
				}
			}
			return "Updated to ".concat(n2);
		}
		if (TextCompat.startsWith(title, "全", false) && TextCompat.endsWith(title, "集", false)) {
			// "全40集" reduces to "40" before the episode-count suffix is added.
			CharSequence trimmed5 = TextUtil.trim(TextUtil.removeAll(TextUtil.remove(title, "全"), "集"));
			return BuildHelpers.buildSuffixed(trimmed5.toString(), " Episodes");
		}
		if (TextCompat.startsWith(title, "第", false) && TextCompat.endsWith(title, "集", false)) {
			// "第8集" reduces to "8".
			CharSequence trimmed6 = TextUtil.trim(TextUtil.removeAll(TextUtil.remove(title, "第"), "集"));
			return BuildHelpers.buildPrefixed("Episode ", trimmed6.toString());
		}
		if (TextCompat.endsWith(title, "集全", false)) {
			CharSequence trimmed7 = TextUtil.trim(TextUtil.removeAll(title, "集全"));
			return BuildHelpers.buildSuffixed(trimmed7.toString(), " Episodes (Complete)");
		}
		// Otherwise replace the first key, in sorted order, that occurs in the title.
		search:
		for (Object element2 : maps) {
			Map labels = (Map) element2;
			Iterable entries = labels.entrySet();
			// Each map's entries are ordered by `BoxComparator` with code 12 before they are
			// searched, so which key is tried first depends on that comparator and not on the
			// map's own order.
			Iterable sortedEntries = (Iterable) ListUtils.sorted(new BoxComparator((byte) 12), entries);
			for (Object element3 : sortedEntries) {
				Map.Entry e = (Map.Entry) element3;
				String k = (String) e.getKey();
				String v2 = (String) e.getValue();
				if (TextUtil.contains(title, k, false)) {
					title = TextCompat.replace(title, k, v2);
					// The labelled break ends both loops, so at most one key is replaced across
					// all maps.
					break search;
				}
			}
		}
		return title;
	}

	/**
	 * Returns the first exact label from `allLabelMaps`, or the input unchanged when no map has
	 * it. A null input throws at once.
	 */
	public static String lookupDefault(String original) {
		original.getClass();
		List maps = allLabelMaps;
		for (Object element : maps) {
			Map map = (Map) element;
			String label = (String) map.get(original);
			if (label != null) {
				return label;
			}
		}
		return original;
	}
}
