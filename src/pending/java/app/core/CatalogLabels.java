/*
 * Holds fixed lookup tables for catalog labels as public static fields that other code reads
 * directly, since the class declares no methods. The one table filled in here, categoryLabels, is
 * built once during class initialization: each argument pairs a Chinese term with an English label
 * through LocalizedText.localized, and MapUtils.mapOf gathers all the pairs. The remaining fields
 * are final references of the same raw Map type plus one raw List. No call order is needed because
 * the JVM runs the static initializers before the first use of the class.
 */
package app.core;
import java.util.List;
import java.util.Map;

// Static label maps that give catalog category names in Chinese their English labels.
public abstract class CatalogLabels {
  /**
   * The pairs are grouped roughly as drama regions, movie genres and regions, animation,
   * documentary, TV shows, variety shows, general genres, sorting and ranking terms, and quality
   * or edition terms. One key, 国产综艺, appears twice: once with China Variety Show near the drama
   * entries and once with Chinese Variety Show among the variety entries. Which label a lookup
   * returns depends on how MapUtils.mapOf treats a repeated key. Many keys share a label: 电视剧, 连戏剧
   * and 连续剧 all carry TV Shows, and 点击, 点击量 and 播放量 all carry Views. The table therefore cannot be
   * inverted to recover one Chinese term, and keys such as 4K and VIP are paired with themselves.
   */
  public static final Map categoryLabels =
      MapUtils.mapOf(
          LocalizedText.localized("全部", "All"),
          LocalizedText.localized("电视剧", "TV Shows"),
          LocalizedText.localized("连戏剧", "TV Shows"),
          LocalizedText.localized("连续剧", "TV Shows"),
          LocalizedText.localized("网剧", "Web Drama"),
          LocalizedText.localized("短剧", "Short Drama"),
          LocalizedText.localized("微短剧", "Mini Drama"),
          LocalizedText.localized("单元剧", "Anthology"),
          LocalizedText.localized("情景喜剧", "Sitcom"),
          LocalizedText.localized("港剧", "Hong Kong Drama"),
          LocalizedText.localized("香港剧", "Hong Kong Drama"),
          LocalizedText.localized("台剧", "Taiwanese Drama"),
          LocalizedText.localized("台湾剧", "Taiwanese Drama"),
          LocalizedText.localized("韩剧", "K-Drama"),
          LocalizedText.localized("韩国剧", "K-Drama"),
          LocalizedText.localized("韩国剧情", "Korean Drama"),
          LocalizedText.localized("美剧", "US Drama"),
          LocalizedText.localized("美国剧", "US Drama"),
          LocalizedText.localized("美国剧情", "US Drama"),
          LocalizedText.localized("国产剧", "Chinese Drama"),
          LocalizedText.localized("大陆剧", "Chinese Drama"),
          LocalizedText.localized("中国剧", "Chinese Drama"),
          LocalizedText.localized("日剧", "J-Drama"),
          LocalizedText.localized("日本剧", "J-Drama"),
          LocalizedText.localized("日本剧情", "Japanese Drama"),
          LocalizedText.localized("泰剧", "Thai Drama"),
          LocalizedText.localized("泰国剧", "Thai Drama"),
          LocalizedText.localized("泰国剧情", "Thai Drama"),
          LocalizedText.localized("英剧", "British Drama"),
          LocalizedText.localized("英国剧", "British Drama"),
          LocalizedText.localized("英国剧情", "British Drama"),
          LocalizedText.localized("海外剧", "Foreign Drama"),
          LocalizedText.localized("陆剧", "Mainland Drama"),
          LocalizedText.localized("欧美剧", "Western Drama"),
          LocalizedText.localized("东南亚剧", "Southeast Asian Drama"),
          LocalizedText.localized("印度剧", "Indian Drama"),
          LocalizedText.localized("印度剧情", "Indian Drama"),
          LocalizedText.localized("土耳其剧", "Turkish Drama"),
          LocalizedText.localized("土耳其剧情", "Turkish Drama"),
          LocalizedText.localized("法国剧", "French Drama"),
          LocalizedText.localized("法国剧情", "French Drama"),
          LocalizedText.localized("德国剧", "German Drama"),
          LocalizedText.localized("德国剧情", "German Drama"),
          LocalizedText.localized("西班牙剧", "Spanish Drama"),
          LocalizedText.localized("西班牙剧情", "Spanish Drama"),
          LocalizedText.localized("意大利剧", "Italian Drama"),
          LocalizedText.localized("俄罗斯剧", "Russian Drama"),
          LocalizedText.localized("加拿大剧", "Canadian Drama"),
          LocalizedText.localized("澳大利亚剧", "Australian Drama"),
          LocalizedText.localized("马来西亚剧", "Malaysian Drama"),
          LocalizedText.localized("新加坡剧", "Singaporean Drama"),
          LocalizedText.localized("越南剧", "Vietnamese Drama"),
          LocalizedText.localized("菲律宾剧", "Filipino Drama"),
          LocalizedText.localized("印尼剧", "Indonesian Drama"),
          LocalizedText.localized("国产综艺", "China Variety Show"),
          LocalizedText.localized("电影", "Movies"),
          LocalizedText.localized("动作片", "Action Movie"),
          LocalizedText.localized("爱情片", "Romance Movie"),
          LocalizedText.localized("喜剧片", "Comedy Movie"),
          LocalizedText.localized("剧情片", "Drama Movie"),
          LocalizedText.localized("科幻片", "Sci-Fi Movie"),
          LocalizedText.localized("奇幻片", "Fantasy Movie"),
          LocalizedText.localized("恐怖片", "Horror Movie"),
          LocalizedText.localized("惊悚片", "Thriller Movie"),
          LocalizedText.localized("战争片", "War Movie"),
          LocalizedText.localized("犯罪片", "Crime Movie"),
          LocalizedText.localized("悬疑片", "Mystery Movie"),
          LocalizedText.localized("冒险片", "Adventure Movie"),
          LocalizedText.localized("动画片", "Animation Movie"),
          LocalizedText.localized("同性片", "LGBT Movie"),
          LocalizedText.localized("灾难片", "Disaster Movie"),
          LocalizedText.localized("武侠片", "Wuxia Movie"),
          LocalizedText.localized("歌舞片", "Musical Movie"),
          LocalizedText.localized("音乐片", "Musical Movie"),
          LocalizedText.localized("传记片", "Biography Movie"),
          LocalizedText.localized("伦理片", "Ethics Movie"),
          LocalizedText.localized("西部片", "Western Movie"),
          LocalizedText.localized("儿童片", "Children Movie"),
          LocalizedText.localized("文艺片", "Art Film"),
          LocalizedText.localized("粤语片", "Cantonese Film"),
          LocalizedText.localized("院线片", "Cinema Release"),
          LocalizedText.localized("战争大片", "War Epic"),
          LocalizedText.localized("欧美电影", "Western Movies"),
          LocalizedText.localized("港台电影", "HK & Taiwan Movies"),
          LocalizedText.localized("日韩电影", "Japanese & Korean Movies"),
          LocalizedText.localized("大陆电影", "Mainland Movies"),
          LocalizedText.localized("国产电影", "Chinese Movies"),
          LocalizedText.localized("内地电影", "Mainland Movies"),
          LocalizedText.localized("韩国电影", "Korean Movies"),
          LocalizedText.localized("日本电影", "Japanese Movies"),
          LocalizedText.localized("泰国电影", "Thai Movies"),
          LocalizedText.localized("印度电影", "Indian Movies"),
          LocalizedText.localized("美国电影", "US Movies"),
          LocalizedText.localized("英国电影", "UK Movies"),
          LocalizedText.localized("法国电影", "French Movies"),
          LocalizedText.localized("德国电影", "German Movies"),
          LocalizedText.localized("西班牙电影", "Spanish Movies"),
          LocalizedText.localized("意大利电影", "Italian Movies"),
          LocalizedText.localized("俄罗斯电影", "Russian Movies"),
          LocalizedText.localized("香港电影", "Hong Kong Movies"),
          LocalizedText.localized("台湾电影", "Taiwanese Movies"),
          LocalizedText.localized("海外电影", "Foreign Movies"),
          LocalizedText.localized("其他电影", "Other Movies"),
          LocalizedText.localized("动漫", "Animation"),
          LocalizedText.localized("动画", "Animation"),
          LocalizedText.localized("国漫", "Donghua"),
          LocalizedText.localized("日漫", "Japanese Anime"),
          LocalizedText.localized("韩漫", "Korean Animation"),
          LocalizedText.localized("美漫", "American Animation"),
          LocalizedText.localized("新番", "New Season"),
          LocalizedText.localized("完结动漫", "Completed Anime"),
          LocalizedText.localized("连载动漫", "Ongoing Anime"),
          LocalizedText.localized("番剧", "Anime Series"),
          LocalizedText.localized("国创", "Chinese Original"),
          LocalizedText.localized("少年", "Shonen"),
          LocalizedText.localized("少女", "Shoujo"),
          LocalizedText.localized("恋爱动漫", "Romance Anime"),
          LocalizedText.localized("后宫动漫", "Harem Anime"),
          LocalizedText.localized("异世界", "Isekai"),
          LocalizedText.localized("特摄", "Tokusatsu"),
          LocalizedText.localized("热血", "Action"),
          LocalizedText.localized("机战", "Mecha"),
          LocalizedText.localized("魔法", "Magic"),
          LocalizedText.localized("搞笑", "Comedy"),
          LocalizedText.localized("治愈", "Healing"),
          LocalizedText.localized("日常", "Slice of Life"),
          LocalizedText.localized("竞速", "Racing"),
          LocalizedText.localized("格斗", "Fighting"),
          LocalizedText.localized("推理", "Detective"),
          LocalizedText.localized("日本动漫", "Japanese Anime"),
          LocalizedText.localized("国产动漫", "Chinese Animation"),
          LocalizedText.localized("大陆动漫", "Mainland Animation"),
          LocalizedText.localized("欧美动漫", "Western Animation"),
          LocalizedText.localized("韩国动漫", "Korean Animation"),
          LocalizedText.localized("港台动漫", "HK & Taiwan Animation"),
          LocalizedText.localized("海外动漫", "Foreign Animation"),
          LocalizedText.localized("其他动漫", "Other Animation"),
          LocalizedText.localized("纪录片", "Documentary"),
          LocalizedText.localized("纪录", "Documentary"),
          LocalizedText.localized("自然", "Nature"),
          LocalizedText.localized("动物", "Animals"),
          LocalizedText.localized("植物", "Plants"),
          LocalizedText.localized("宇宙", "Universe"),
          LocalizedText.localized("探索", "Exploration"),
          LocalizedText.localized("地理", "Geography"),
          LocalizedText.localized("人文", "Humanities"),
          LocalizedText.localized("文化", "Culture"),
          LocalizedText.localized("社会", "Society"),
          LocalizedText.localized("国产纪录片", "Chinese Documentary"),
          LocalizedText.localized("大陆纪录片", "Mainland Documentary"),
          LocalizedText.localized("欧美纪录片", "Western Documentary"),
          LocalizedText.localized("日本纪录片", "Japanese Documentary"),
          LocalizedText.localized("韩国纪录片", "Korean Documentary"),
          LocalizedText.localized("港台纪录片", "HK & Taiwan Documentary"),
          LocalizedText.localized("海外纪录片", "Foreign Documentary"),
          LocalizedText.localized("BBC纪录片", "BBC Documentary"),
          LocalizedText.localized("其他纪录片", "Other Documentary"),
          LocalizedText.localized("欧美电视剧", "Western TV Shows"),
          LocalizedText.localized("港台电视剧", "HK & Taiwan TV Shows"),
          LocalizedText.localized("日韩电视剧", "Japanese & Korean TV Shows"),
          LocalizedText.localized("大陆电视剧", "Mainland TV Shows"),
          LocalizedText.localized("国产电视剧", "Chinese TV Shows"),
          LocalizedText.localized("内地电视剧", "Mainland TV Shows"),
          LocalizedText.localized("海外电视剧", "Foreign TV Shows"),
          LocalizedText.localized("其他电视剧", "Other TV Shows"),
          LocalizedText.localized("综艺", "Variety"),
          LocalizedText.localized("真人秀", "Reality Show"),
          LocalizedText.localized("脱口秀", "Talk Show"),
          LocalizedText.localized("游戏", "Game Show"),
          LocalizedText.localized("旅游", "Travel"),
          LocalizedText.localized("美食", "Food"),
          LocalizedText.localized("时尚", "Fashion"),
          LocalizedText.localized("生活", "Lifestyle"),
          LocalizedText.localized("教育", "Education"),
          LocalizedText.localized("体育", "Sports"),
          LocalizedText.localized("竞技", "Competition"),
          LocalizedText.localized("音乐", "Music"),
          LocalizedText.localized("舞蹈", "Dance"),
          LocalizedText.localized("选秀", "Talent Show"),
          LocalizedText.localized("访谈", "Interview"),
          LocalizedText.localized("晚会", "Gala"),
          LocalizedText.localized("相声", "Cross-talk"),
          LocalizedText.localized("小品", "Sketch Comedy"),
          LocalizedText.localized("恋综", "Dating Show"),
          LocalizedText.localized("观察", "Observation Show"),
          LocalizedText.localized("慢综", "Slow Variety"),
          LocalizedText.localized("喜剧综艺", "Comedy Show"),
          LocalizedText.localized("音乐综艺", "Music Show"),
          LocalizedText.localized("悬疑综艺", "Mystery Show"),
          LocalizedText.localized("欧美综艺", "Western Variety Show"),
          LocalizedText.localized("港台综艺", "HK & Taiwan Variety Show"),
          LocalizedText.localized("日韩综艺", "Japanese & Korean Variety Show"),
          LocalizedText.localized("大陆综艺", "Mainland Variety Show"),
          LocalizedText.localized("国产综艺", "Chinese Variety Show"),
          LocalizedText.localized("韩国综艺", "Korean Variety Show"),
          LocalizedText.localized("日本综艺", "Japanese Variety Show"),
          LocalizedText.localized("海外综艺", "Foreign Variety Show"),
          LocalizedText.localized("其他综艺", "Other Variety Show"),
          LocalizedText.localized("台湾综艺", "Taiwanese Variety Show"),
          LocalizedText.localized("香港综艺", "Hong Kong Variety Show"),
          LocalizedText.localized("泰国综艺", "Thai Variety Show"),
          LocalizedText.localized("美国综艺", "US Variety Show"),
          LocalizedText.localized("英国综艺", "UK Variety Show"),
          LocalizedText.localized("内地综艺", "Mainland Variety Show"),
          LocalizedText.localized("动作", "Action"),
          LocalizedText.localized("爱情", "Romance"),
          LocalizedText.localized("恋爱", "Love"),
          LocalizedText.localized("喜剧", "Comedy"),
          LocalizedText.localized("剧情", "Drama"),
          LocalizedText.localized("科幻", "Sci-Fi"),
          LocalizedText.localized("奇幻", "Fantasy"),
          LocalizedText.localized("玄幻", "Fantasy"),
          LocalizedText.localized("恐怖", "Horror"),
          LocalizedText.localized("惊悚", "Thriller"),
          LocalizedText.localized("悬疑", "Mystery"),
          LocalizedText.localized("犯罪", "Crime"),
          LocalizedText.localized("战争", "War"),
          LocalizedText.localized("历史", "History"),
          LocalizedText.localized("传记", "Biography"),
          LocalizedText.localized("冒险", "Adventure"),
          LocalizedText.localized("家庭", "Family"),
          LocalizedText.localized("青春", "Youth"),
          LocalizedText.localized("校园", "Campus"),
          LocalizedText.localized("都市", "Urban"),
          LocalizedText.localized("农村", "Rural"),
          LocalizedText.localized("军旅", "Military"),
          LocalizedText.localized("偶像", "Idol"),
          LocalizedText.localized("医疗", "Medical"),
          LocalizedText.localized("律政", "Legal"),
          LocalizedText.localized("职场", "Workplace"),
          LocalizedText.localized("古装", "Costume Drama"),
          LocalizedText.localized("现代", "Modern"),
          LocalizedText.localized("武侠", "Wuxia"),
          LocalizedText.localized("仙侠", "Xianxia"),
          LocalizedText.localized("神话", "Mythology"),
          LocalizedText.localized("宫廷", "Palace Drama"),
          LocalizedText.localized("宫斗", "Palace Drama"),
          LocalizedText.localized("谍战", "Spy"),
          LocalizedText.localized("商战", "Business"),
          LocalizedText.localized("复仇", "Revenge"),
          LocalizedText.localized("伦理", "Ethics"),
          LocalizedText.localized("灾难", "Disaster"),
          LocalizedText.localized("警匪", "Police and Crime"),
          LocalizedText.localized("同性", "LGBT"),
          LocalizedText.localized("穿越", "Time Travel"),
          LocalizedText.localized("末日", "Post-Apocalyptic"),
          LocalizedText.localized("末世", "Apocalypse"),
          LocalizedText.localized("丧尸", "Zombie"),
          LocalizedText.localized("吸血鬼", "Vampire"),
          LocalizedText.localized("后宫", "Harem"),
          LocalizedText.localized("黑帮", "Gangster"),
          LocalizedText.localized("警察", "Police"),
          LocalizedText.localized("反腐", "Anti-Corruption"),
          LocalizedText.localized("励志", "Inspirational"),
          LocalizedText.localized("感人", "Touching"),
          LocalizedText.localized("催泪", "Tearjerker"),
          LocalizedText.localized("黑色幽默", "Dark Comedy"),
          LocalizedText.localized("抗日", "War of Resistance"),
          LocalizedText.localized("革命", "Revolution"),
          LocalizedText.localized("年代", "Period"),
          LocalizedText.localized("都市情感", "Urban Romance"),
          LocalizedText.localized("西部", "Western"),
          LocalizedText.localized("黑色", "Noir"),
          LocalizedText.localized("惊奇", "Marvel"),
          LocalizedText.localized("超级英雄", "Superhero"),
          LocalizedText.localized("权谋", "Political Intrigue"),
          LocalizedText.localized("宅斗", "Family Feud"),
          LocalizedText.localized("甜宠", "Sweet Romance"),
          LocalizedText.localized("虐恋", "Tragic Romance"),
          LocalizedText.localized("双男主", "Dual Male Lead"),
          LocalizedText.localized("双女主", "Dual Female Lead"),
          LocalizedText.localized("耽美", "BL"),
          LocalizedText.localized("百合", "GL"),
          LocalizedText.localized("运动", "Sports"),
          LocalizedText.localized("儿童", "Children"),
          LocalizedText.localized("少儿", "Kids"),
          LocalizedText.localized("成人", "Adult"),
          LocalizedText.localized("合家欢", "Family Friendly"),
          LocalizedText.localized("最新", "Latest"),
          LocalizedText.localized("最热", "Popular"),
          LocalizedText.localized("推荐", "Recommended"),
          LocalizedText.localized("评分最高", "Top Rated"),
          LocalizedText.localized("点击量", "Views"),
          LocalizedText.localized("人气", "Trending"),
          LocalizedText.localized("最新上线", "New Releases"),
          LocalizedText.localized("最近更新", "Recently Updated"),
          LocalizedText.localized("点击", "Views"),
          LocalizedText.localized("播放量", "Views"),
          LocalizedText.localized("口碑", "Top Rated"),
          LocalizedText.localized("排行", "Ranking"),
          LocalizedText.localized("排行榜", "Leaderboard"),
          LocalizedText.localized("本周热播", "Trending This Week"),
          LocalizedText.localized("本月热播", "Trending This Month"),
          LocalizedText.localized("今日更新", "Updated Today"),
          LocalizedText.localized("即将上映", "Coming Soon"),
          LocalizedText.localized("正在热映", "Now Showing"),
          LocalizedText.localized("口碑佳作", "Critically Acclaimed"),
          LocalizedText.localized("豆瓣高分", "Douban Top Rated"),
          LocalizedText.localized("必看", "Must Watch"),
          LocalizedText.localized("精选", "Curated"),
          LocalizedText.localized("专题", "Featured Topic"),
          LocalizedText.localized("片单", "Playlist"),
          LocalizedText.localized("热播", "Trending"),
          LocalizedText.localized("新片", "New Release"),
          LocalizedText.localized("大片", "Blockbuster"),
          LocalizedText.localized("分类", "Category"),
          LocalizedText.localized("年份", "Year"),
          LocalizedText.localized("按类型", "By Genre"),
          LocalizedText.localized("高清", "HD"),
          LocalizedText.localized("超清", "Full HD"),
          LocalizedText.localized("蓝光", "Blu-ray"),
          LocalizedText.localized("4K", "4K"),
          LocalizedText.localized("杜比", "Dolby"),
          LocalizedText.localized("经典", "Classic"),
          LocalizedText.localized("院线", "Cinema"),
          LocalizedText.localized("VIP", "VIP"),
          LocalizedText.localized("独播", "Exclusive"),
          LocalizedText.localized("首播", "Premiere"),
          LocalizedText.localized("预告", "Trailer"),
          LocalizedText.localized("预告片", "Trailer"),
          LocalizedText.localized("番外", "Special"),
          LocalizedText.localized("特辑", "Special"),
          LocalizedText.localized("花絮", "Behind the Scenes"),
          LocalizedText.localized("正片", "Full Version"),
          LocalizedText.localized("删减版", "Edited Version"),
          LocalizedText.localized("未删减", "Uncut"),
          LocalizedText.localized("导演剪辑版", "Director's Cut"),
          LocalizedText.localized("加长版", "Extended Edition"),
          LocalizedText.localized("国配", "Chinese Dubbed"),
          LocalizedText.localized("原声", "Original Audio"),
          LocalizedText.localized("中字", "Chinese Subtitles"),
          LocalizedText.localized("双语", "Bilingual"),
          LocalizedText.localized("无字幕", "No Subtitles"));

  /**
   * Declared with the raw Map type, like categoryLabels, so get returns Object and callers must
   * cast the label themselves. The compiler checks neither key nor value types, so a wrong cast
   * fails only at run time with ClassCastException.
   */
  public static final Map typeLabels;

  /**
   * Being static final, this reference is fixed once class initialization completes. final binds
   * only the reference, so whether entries can still be added or removed depends on the Map object
   * stored here.
   */
  public static final Map formatLabels;

  /**
   * Shares the raw Map type of the label tables, so nothing in the declaration limits what is
   * stored as a key or value. Check the stored data before assuming String entries.
   */
  public static final Map celebrities;

  /**
   * Like the other static fields, this is assigned during class initialization. If any initializer
   * in the class throws, including the MapUtils.mapOf or LocalizedText.localized calls that build
   * categoryLabels, the first use raises ExceptionInInitializerError. Every later access to the
   * class then fails with NoClassDefFoundError, so one failing entry makes all of these tables
   * unreachable.
   */
  public static final Map statuses;

  /**
   * Public and static, so every part of the program sees this same instance. If the stored map
   * allows changes, a change made through any reference is visible to all other readers.
   */
  public static final Map extraLabels;

  /**
   * The only List among the fields, and declared raw, so its elements come back as Object and must
   * be cast to Map by the caller. Static fields are initialized in the order they appear in the
   * class. Code that fills this list from the maps above must therefore run after those maps are
   * assigned, or it will read null for any map not yet set.
   */
  public static final List allLabelMaps;

/*
 * Turns Chinese episode and update titles into English labels. `translateTitle` first looks for an
 * exact match in every map of `allLabelMaps`. Next it tries fixed title patterns in a set order,
 * and the first pattern that matches wins. Last, it replaces one key found inside the title.
 * `lookupDefault` only does the exact-match step.
 */
	public static final Map defaultLabels;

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
