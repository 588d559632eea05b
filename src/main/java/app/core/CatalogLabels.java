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
      kotlin.collections.MapsKt.mapOf(
          kotlin.TuplesKt.to("全部", "All"),
          kotlin.TuplesKt.to("电视剧", "TV Shows"),
          kotlin.TuplesKt.to("连戏剧", "TV Shows"),
          kotlin.TuplesKt.to("连续剧", "TV Shows"),
          kotlin.TuplesKt.to("网剧", "Web Drama"),
          kotlin.TuplesKt.to("短剧", "Short Drama"),
          kotlin.TuplesKt.to("微短剧", "Mini Drama"),
          kotlin.TuplesKt.to("单元剧", "Anthology"),
          kotlin.TuplesKt.to("情景喜剧", "Sitcom"),
          kotlin.TuplesKt.to("港剧", "Hong Kong Drama"),
          kotlin.TuplesKt.to("香港剧", "Hong Kong Drama"),
          kotlin.TuplesKt.to("台剧", "Taiwanese Drama"),
          kotlin.TuplesKt.to("台湾剧", "Taiwanese Drama"),
          kotlin.TuplesKt.to("韩剧", "K-Drama"),
          kotlin.TuplesKt.to("韩国剧", "K-Drama"),
          kotlin.TuplesKt.to("韩国剧情", "Korean Drama"),
          kotlin.TuplesKt.to("美剧", "US Drama"),
          kotlin.TuplesKt.to("美国剧", "US Drama"),
          kotlin.TuplesKt.to("美国剧情", "US Drama"),
          kotlin.TuplesKt.to("国产剧", "Chinese Drama"),
          kotlin.TuplesKt.to("大陆剧", "Chinese Drama"),
          kotlin.TuplesKt.to("中国剧", "Chinese Drama"),
          kotlin.TuplesKt.to("日剧", "J-Drama"),
          kotlin.TuplesKt.to("日本剧", "J-Drama"),
          kotlin.TuplesKt.to("日本剧情", "Japanese Drama"),
          kotlin.TuplesKt.to("泰剧", "Thai Drama"),
          kotlin.TuplesKt.to("泰国剧", "Thai Drama"),
          kotlin.TuplesKt.to("泰国剧情", "Thai Drama"),
          kotlin.TuplesKt.to("英剧", "British Drama"),
          kotlin.TuplesKt.to("英国剧", "British Drama"),
          kotlin.TuplesKt.to("英国剧情", "British Drama"),
          kotlin.TuplesKt.to("海外剧", "Foreign Drama"),
          kotlin.TuplesKt.to("陆剧", "Mainland Drama"),
          kotlin.TuplesKt.to("欧美剧", "Western Drama"),
          kotlin.TuplesKt.to("东南亚剧", "Southeast Asian Drama"),
          kotlin.TuplesKt.to("印度剧", "Indian Drama"),
          kotlin.TuplesKt.to("印度剧情", "Indian Drama"),
          kotlin.TuplesKt.to("土耳其剧", "Turkish Drama"),
          kotlin.TuplesKt.to("土耳其剧情", "Turkish Drama"),
          kotlin.TuplesKt.to("法国剧", "French Drama"),
          kotlin.TuplesKt.to("法国剧情", "French Drama"),
          kotlin.TuplesKt.to("德国剧", "German Drama"),
          kotlin.TuplesKt.to("德国剧情", "German Drama"),
          kotlin.TuplesKt.to("西班牙剧", "Spanish Drama"),
          kotlin.TuplesKt.to("西班牙剧情", "Spanish Drama"),
          kotlin.TuplesKt.to("意大利剧", "Italian Drama"),
          kotlin.TuplesKt.to("俄罗斯剧", "Russian Drama"),
          kotlin.TuplesKt.to("加拿大剧", "Canadian Drama"),
          kotlin.TuplesKt.to("澳大利亚剧", "Australian Drama"),
          kotlin.TuplesKt.to("马来西亚剧", "Malaysian Drama"),
          kotlin.TuplesKt.to("新加坡剧", "Singaporean Drama"),
          kotlin.TuplesKt.to("越南剧", "Vietnamese Drama"),
          kotlin.TuplesKt.to("菲律宾剧", "Filipino Drama"),
          kotlin.TuplesKt.to("印尼剧", "Indonesian Drama"),
          kotlin.TuplesKt.to("国产综艺", "China Variety Show"),
          kotlin.TuplesKt.to("电影", "Movies"),
          kotlin.TuplesKt.to("动作片", "Action Movie"),
          kotlin.TuplesKt.to("爱情片", "Romance Movie"),
          kotlin.TuplesKt.to("喜剧片", "Comedy Movie"),
          kotlin.TuplesKt.to("剧情片", "Drama Movie"),
          kotlin.TuplesKt.to("科幻片", "Sci-Fi Movie"),
          kotlin.TuplesKt.to("奇幻片", "Fantasy Movie"),
          kotlin.TuplesKt.to("恐怖片", "Horror Movie"),
          kotlin.TuplesKt.to("惊悚片", "Thriller Movie"),
          kotlin.TuplesKt.to("战争片", "War Movie"),
          kotlin.TuplesKt.to("犯罪片", "Crime Movie"),
          kotlin.TuplesKt.to("悬疑片", "Mystery Movie"),
          kotlin.TuplesKt.to("冒险片", "Adventure Movie"),
          kotlin.TuplesKt.to("动画片", "Animation Movie"),
          kotlin.TuplesKt.to("同性片", "LGBT Movie"),
          kotlin.TuplesKt.to("灾难片", "Disaster Movie"),
          kotlin.TuplesKt.to("武侠片", "Wuxia Movie"),
          kotlin.TuplesKt.to("歌舞片", "Musical Movie"),
          kotlin.TuplesKt.to("音乐片", "Musical Movie"),
          kotlin.TuplesKt.to("传记片", "Biography Movie"),
          kotlin.TuplesKt.to("伦理片", "Ethics Movie"),
          kotlin.TuplesKt.to("西部片", "Western Movie"),
          kotlin.TuplesKt.to("儿童片", "Children Movie"),
          kotlin.TuplesKt.to("文艺片", "Art Film"),
          kotlin.TuplesKt.to("粤语片", "Cantonese Film"),
          kotlin.TuplesKt.to("院线片", "Cinema Release"),
          kotlin.TuplesKt.to("战争大片", "War Epic"),
          kotlin.TuplesKt.to("欧美电影", "Western Movies"),
          kotlin.TuplesKt.to("港台电影", "HK & Taiwan Movies"),
          kotlin.TuplesKt.to("日韩电影", "Japanese & Korean Movies"),
          kotlin.TuplesKt.to("大陆电影", "Mainland Movies"),
          kotlin.TuplesKt.to("国产电影", "Chinese Movies"),
          kotlin.TuplesKt.to("内地电影", "Mainland Movies"),
          kotlin.TuplesKt.to("韩国电影", "Korean Movies"),
          kotlin.TuplesKt.to("日本电影", "Japanese Movies"),
          kotlin.TuplesKt.to("泰国电影", "Thai Movies"),
          kotlin.TuplesKt.to("印度电影", "Indian Movies"),
          kotlin.TuplesKt.to("美国电影", "US Movies"),
          kotlin.TuplesKt.to("英国电影", "UK Movies"),
          kotlin.TuplesKt.to("法国电影", "French Movies"),
          kotlin.TuplesKt.to("德国电影", "German Movies"),
          kotlin.TuplesKt.to("西班牙电影", "Spanish Movies"),
          kotlin.TuplesKt.to("意大利电影", "Italian Movies"),
          kotlin.TuplesKt.to("俄罗斯电影", "Russian Movies"),
          kotlin.TuplesKt.to("香港电影", "Hong Kong Movies"),
          kotlin.TuplesKt.to("台湾电影", "Taiwanese Movies"),
          kotlin.TuplesKt.to("海外电影", "Foreign Movies"),
          kotlin.TuplesKt.to("其他电影", "Other Movies"),
          kotlin.TuplesKt.to("动漫", "Animation"),
          kotlin.TuplesKt.to("动画", "Animation"),
          kotlin.TuplesKt.to("国漫", "Donghua"),
          kotlin.TuplesKt.to("日漫", "Japanese Anime"),
          kotlin.TuplesKt.to("韩漫", "Korean Animation"),
          kotlin.TuplesKt.to("美漫", "American Animation"),
          kotlin.TuplesKt.to("新番", "New Season"),
          kotlin.TuplesKt.to("完结动漫", "Completed Anime"),
          kotlin.TuplesKt.to("连载动漫", "Ongoing Anime"),
          kotlin.TuplesKt.to("番剧", "Anime Series"),
          kotlin.TuplesKt.to("国创", "Chinese Original"),
          kotlin.TuplesKt.to("少年", "Shonen"),
          kotlin.TuplesKt.to("少女", "Shoujo"),
          kotlin.TuplesKt.to("恋爱动漫", "Romance Anime"),
          kotlin.TuplesKt.to("后宫动漫", "Harem Anime"),
          kotlin.TuplesKt.to("异世界", "Isekai"),
          kotlin.TuplesKt.to("特摄", "Tokusatsu"),
          kotlin.TuplesKt.to("热血", "Action"),
          kotlin.TuplesKt.to("机战", "Mecha"),
          kotlin.TuplesKt.to("魔法", "Magic"),
          kotlin.TuplesKt.to("搞笑", "Comedy"),
          kotlin.TuplesKt.to("治愈", "Healing"),
          kotlin.TuplesKt.to("日常", "Slice of Life"),
          kotlin.TuplesKt.to("竞速", "Racing"),
          kotlin.TuplesKt.to("格斗", "Fighting"),
          kotlin.TuplesKt.to("推理", "Detective"),
          kotlin.TuplesKt.to("日本动漫", "Japanese Anime"),
          kotlin.TuplesKt.to("国产动漫", "Chinese Animation"),
          kotlin.TuplesKt.to("大陆动漫", "Mainland Animation"),
          kotlin.TuplesKt.to("欧美动漫", "Western Animation"),
          kotlin.TuplesKt.to("韩国动漫", "Korean Animation"),
          kotlin.TuplesKt.to("港台动漫", "HK & Taiwan Animation"),
          kotlin.TuplesKt.to("海外动漫", "Foreign Animation"),
          kotlin.TuplesKt.to("其他动漫", "Other Animation"),
          kotlin.TuplesKt.to("纪录片", "Documentary"),
          kotlin.TuplesKt.to("纪录", "Documentary"),
          kotlin.TuplesKt.to("自然", "Nature"),
          kotlin.TuplesKt.to("动物", "Animals"),
          kotlin.TuplesKt.to("植物", "Plants"),
          kotlin.TuplesKt.to("宇宙", "Universe"),
          kotlin.TuplesKt.to("探索", "Exploration"),
          kotlin.TuplesKt.to("地理", "Geography"),
          kotlin.TuplesKt.to("人文", "Humanities"),
          kotlin.TuplesKt.to("文化", "Culture"),
          kotlin.TuplesKt.to("社会", "Society"),
          kotlin.TuplesKt.to("国产纪录片", "Chinese Documentary"),
          kotlin.TuplesKt.to("大陆纪录片", "Mainland Documentary"),
          kotlin.TuplesKt.to("欧美纪录片", "Western Documentary"),
          kotlin.TuplesKt.to("日本纪录片", "Japanese Documentary"),
          kotlin.TuplesKt.to("韩国纪录片", "Korean Documentary"),
          kotlin.TuplesKt.to("港台纪录片", "HK & Taiwan Documentary"),
          kotlin.TuplesKt.to("海外纪录片", "Foreign Documentary"),
          kotlin.TuplesKt.to("BBC纪录片", "BBC Documentary"),
          kotlin.TuplesKt.to("其他纪录片", "Other Documentary"),
          kotlin.TuplesKt.to("欧美电视剧", "Western TV Shows"),
          kotlin.TuplesKt.to("港台电视剧", "HK & Taiwan TV Shows"),
          kotlin.TuplesKt.to("日韩电视剧", "Japanese & Korean TV Shows"),
          kotlin.TuplesKt.to("大陆电视剧", "Mainland TV Shows"),
          kotlin.TuplesKt.to("国产电视剧", "Chinese TV Shows"),
          kotlin.TuplesKt.to("内地电视剧", "Mainland TV Shows"),
          kotlin.TuplesKt.to("海外电视剧", "Foreign TV Shows"),
          kotlin.TuplesKt.to("其他电视剧", "Other TV Shows"),
          kotlin.TuplesKt.to("综艺", "Variety"),
          kotlin.TuplesKt.to("真人秀", "Reality Show"),
          kotlin.TuplesKt.to("脱口秀", "Talk Show"),
          kotlin.TuplesKt.to("游戏", "Game Show"),
          kotlin.TuplesKt.to("旅游", "Travel"),
          kotlin.TuplesKt.to("美食", "Food"),
          kotlin.TuplesKt.to("时尚", "Fashion"),
          kotlin.TuplesKt.to("生活", "Lifestyle"),
          kotlin.TuplesKt.to("教育", "Education"),
          kotlin.TuplesKt.to("体育", "Sports"),
          kotlin.TuplesKt.to("竞技", "Competition"),
          kotlin.TuplesKt.to("音乐", "Music"),
          kotlin.TuplesKt.to("舞蹈", "Dance"),
          kotlin.TuplesKt.to("选秀", "Talent Show"),
          kotlin.TuplesKt.to("访谈", "Interview"),
          kotlin.TuplesKt.to("晚会", "Gala"),
          kotlin.TuplesKt.to("相声", "Cross-talk"),
          kotlin.TuplesKt.to("小品", "Sketch Comedy"),
          kotlin.TuplesKt.to("恋综", "Dating Show"),
          kotlin.TuplesKt.to("观察", "Observation Show"),
          kotlin.TuplesKt.to("慢综", "Slow Variety"),
          kotlin.TuplesKt.to("喜剧综艺", "Comedy Show"),
          kotlin.TuplesKt.to("音乐综艺", "Music Show"),
          kotlin.TuplesKt.to("悬疑综艺", "Mystery Show"),
          kotlin.TuplesKt.to("欧美综艺", "Western Variety Show"),
          kotlin.TuplesKt.to("港台综艺", "HK & Taiwan Variety Show"),
          kotlin.TuplesKt.to("日韩综艺", "Japanese & Korean Variety Show"),
          kotlin.TuplesKt.to("大陆综艺", "Mainland Variety Show"),
          kotlin.TuplesKt.to("国产综艺", "Chinese Variety Show"),
          kotlin.TuplesKt.to("韩国综艺", "Korean Variety Show"),
          kotlin.TuplesKt.to("日本综艺", "Japanese Variety Show"),
          kotlin.TuplesKt.to("海外综艺", "Foreign Variety Show"),
          kotlin.TuplesKt.to("其他综艺", "Other Variety Show"),
          kotlin.TuplesKt.to("台湾综艺", "Taiwanese Variety Show"),
          kotlin.TuplesKt.to("香港综艺", "Hong Kong Variety Show"),
          kotlin.TuplesKt.to("泰国综艺", "Thai Variety Show"),
          kotlin.TuplesKt.to("美国综艺", "US Variety Show"),
          kotlin.TuplesKt.to("英国综艺", "UK Variety Show"),
          kotlin.TuplesKt.to("内地综艺", "Mainland Variety Show"),
          kotlin.TuplesKt.to("动作", "Action"),
          kotlin.TuplesKt.to("爱情", "Romance"),
          kotlin.TuplesKt.to("恋爱", "Love"),
          kotlin.TuplesKt.to("喜剧", "Comedy"),
          kotlin.TuplesKt.to("剧情", "Drama"),
          kotlin.TuplesKt.to("科幻", "Sci-Fi"),
          kotlin.TuplesKt.to("奇幻", "Fantasy"),
          kotlin.TuplesKt.to("玄幻", "Fantasy"),
          kotlin.TuplesKt.to("恐怖", "Horror"),
          kotlin.TuplesKt.to("惊悚", "Thriller"),
          kotlin.TuplesKt.to("悬疑", "Mystery"),
          kotlin.TuplesKt.to("犯罪", "Crime"),
          kotlin.TuplesKt.to("战争", "War"),
          kotlin.TuplesKt.to("历史", "History"),
          kotlin.TuplesKt.to("传记", "Biography"),
          kotlin.TuplesKt.to("冒险", "Adventure"),
          kotlin.TuplesKt.to("家庭", "Family"),
          kotlin.TuplesKt.to("青春", "Youth"),
          kotlin.TuplesKt.to("校园", "Campus"),
          kotlin.TuplesKt.to("都市", "Urban"),
          kotlin.TuplesKt.to("农村", "Rural"),
          kotlin.TuplesKt.to("军旅", "Military"),
          kotlin.TuplesKt.to("偶像", "Idol"),
          kotlin.TuplesKt.to("医疗", "Medical"),
          kotlin.TuplesKt.to("律政", "Legal"),
          kotlin.TuplesKt.to("职场", "Workplace"),
          kotlin.TuplesKt.to("古装", "Costume Drama"),
          kotlin.TuplesKt.to("现代", "Modern"),
          kotlin.TuplesKt.to("武侠", "Wuxia"),
          kotlin.TuplesKt.to("仙侠", "Xianxia"),
          kotlin.TuplesKt.to("神话", "Mythology"),
          kotlin.TuplesKt.to("宫廷", "Palace Drama"),
          kotlin.TuplesKt.to("宫斗", "Palace Drama"),
          kotlin.TuplesKt.to("谍战", "Spy"),
          kotlin.TuplesKt.to("商战", "Business"),
          kotlin.TuplesKt.to("复仇", "Revenge"),
          kotlin.TuplesKt.to("伦理", "Ethics"),
          kotlin.TuplesKt.to("灾难", "Disaster"),
          kotlin.TuplesKt.to("警匪", "Police and Crime"),
          kotlin.TuplesKt.to("同性", "LGBT"),
          kotlin.TuplesKt.to("穿越", "Time Travel"),
          kotlin.TuplesKt.to("末日", "Post-Apocalyptic"),
          kotlin.TuplesKt.to("末世", "Apocalypse"),
          kotlin.TuplesKt.to("丧尸", "Zombie"),
          kotlin.TuplesKt.to("吸血鬼", "Vampire"),
          kotlin.TuplesKt.to("后宫", "Harem"),
          kotlin.TuplesKt.to("黑帮", "Gangster"),
          kotlin.TuplesKt.to("警察", "Police"),
          kotlin.TuplesKt.to("反腐", "Anti-Corruption"),
          kotlin.TuplesKt.to("励志", "Inspirational"),
          kotlin.TuplesKt.to("感人", "Touching"),
          kotlin.TuplesKt.to("催泪", "Tearjerker"),
          kotlin.TuplesKt.to("黑色幽默", "Dark Comedy"),
          kotlin.TuplesKt.to("抗日", "War of Resistance"),
          kotlin.TuplesKt.to("革命", "Revolution"),
          kotlin.TuplesKt.to("年代", "Period"),
          kotlin.TuplesKt.to("都市情感", "Urban Romance"),
          kotlin.TuplesKt.to("西部", "Western"),
          kotlin.TuplesKt.to("黑色", "Noir"),
          kotlin.TuplesKt.to("惊奇", "Marvel"),
          kotlin.TuplesKt.to("超级英雄", "Superhero"),
          kotlin.TuplesKt.to("权谋", "Political Intrigue"),
          kotlin.TuplesKt.to("宅斗", "Family Feud"),
          kotlin.TuplesKt.to("甜宠", "Sweet Romance"),
          kotlin.TuplesKt.to("虐恋", "Tragic Romance"),
          kotlin.TuplesKt.to("双男主", "Dual Male Lead"),
          kotlin.TuplesKt.to("双女主", "Dual Female Lead"),
          kotlin.TuplesKt.to("耽美", "BL"),
          kotlin.TuplesKt.to("百合", "GL"),
          kotlin.TuplesKt.to("运动", "Sports"),
          kotlin.TuplesKt.to("儿童", "Children"),
          kotlin.TuplesKt.to("少儿", "Kids"),
          kotlin.TuplesKt.to("成人", "Adult"),
          kotlin.TuplesKt.to("合家欢", "Family Friendly"),
          kotlin.TuplesKt.to("最新", "Latest"),
          kotlin.TuplesKt.to("最热", "Popular"),
          kotlin.TuplesKt.to("推荐", "Recommended"),
          kotlin.TuplesKt.to("评分最高", "Top Rated"),
          kotlin.TuplesKt.to("点击量", "Views"),
          kotlin.TuplesKt.to("人气", "Trending"),
          kotlin.TuplesKt.to("最新上线", "New Releases"),
          kotlin.TuplesKt.to("最近更新", "Recently Updated"),
          kotlin.TuplesKt.to("点击", "Views"),
          kotlin.TuplesKt.to("播放量", "Views"),
          kotlin.TuplesKt.to("口碑", "Top Rated"),
          kotlin.TuplesKt.to("排行", "Ranking"),
          kotlin.TuplesKt.to("排行榜", "Leaderboard"),
          kotlin.TuplesKt.to("本周热播", "Trending This Week"),
          kotlin.TuplesKt.to("本月热播", "Trending This Month"),
          kotlin.TuplesKt.to("今日更新", "Updated Today"),
          kotlin.TuplesKt.to("即将上映", "Coming Soon"),
          kotlin.TuplesKt.to("正在热映", "Now Showing"),
          kotlin.TuplesKt.to("口碑佳作", "Critically Acclaimed"),
          kotlin.TuplesKt.to("豆瓣高分", "Douban Top Rated"),
          kotlin.TuplesKt.to("必看", "Must Watch"),
          kotlin.TuplesKt.to("精选", "Curated"),
          kotlin.TuplesKt.to("专题", "Featured Topic"),
          kotlin.TuplesKt.to("片单", "Playlist"),
          kotlin.TuplesKt.to("热播", "Trending"),
          kotlin.TuplesKt.to("新片", "New Release"),
          kotlin.TuplesKt.to("大片", "Blockbuster"),
          kotlin.TuplesKt.to("分类", "Category"),
          kotlin.TuplesKt.to("年份", "Year"),
          kotlin.TuplesKt.to("按类型", "By Genre"),
          kotlin.TuplesKt.to("高清", "HD"),
          kotlin.TuplesKt.to("超清", "Full HD"),
          kotlin.TuplesKt.to("蓝光", "Blu-ray"),
          kotlin.TuplesKt.to("4K", "4K"),
          kotlin.TuplesKt.to("杜比", "Dolby"),
          kotlin.TuplesKt.to("经典", "Classic"),
          kotlin.TuplesKt.to("院线", "Cinema"),
          kotlin.TuplesKt.to("VIP", "VIP"),
          kotlin.TuplesKt.to("独播", "Exclusive"),
          kotlin.TuplesKt.to("首播", "Premiere"),
          kotlin.TuplesKt.to("预告", "Trailer"),
          kotlin.TuplesKt.to("预告片", "Trailer"),
          kotlin.TuplesKt.to("番外", "Special"),
          kotlin.TuplesKt.to("特辑", "Special"),
          kotlin.TuplesKt.to("花絮", "Behind the Scenes"),
          kotlin.TuplesKt.to("正片", "Full Version"),
          kotlin.TuplesKt.to("删减版", "Edited Version"),
          kotlin.TuplesKt.to("未删减", "Uncut"),
          kotlin.TuplesKt.to("导演剪辑版", "Director's Cut"),
          kotlin.TuplesKt.to("加长版", "Extended Edition"),
          kotlin.TuplesKt.to("国配", "Chinese Dubbed"),
          kotlin.TuplesKt.to("原声", "Original Audio"),
          kotlin.TuplesKt.to("中字", "Chinese Subtitles"),
          kotlin.TuplesKt.to("双语", "Bilingual"),
          kotlin.TuplesKt.to("无字幕", "No Subtitles"));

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

	// The first commit assigns none of these tables. Their entries are not in the source, so each
	// is an empty map; allLabelMaps gathers the label maps declared above it, categoryLabels first.
	static {
		typeLabels = kotlin.collections.MapsKt.emptyMap();
		formatLabels = kotlin.collections.MapsKt.emptyMap();
		celebrities = kotlin.collections.MapsKt.emptyMap();
		statuses = kotlin.collections.MapsKt.emptyMap();
		extraLabels = kotlin.collections.MapsKt.emptyMap();
		allLabelMaps = kotlin.collections.CollectionsKt.listOf(new Map[] {categoryLabels, typeLabels, formatLabels, celebrities, statuses, extraLabels});
		defaultLabels = kotlin.collections.MapsKt.emptyMap();
	}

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
		if (kotlin.text.StringsKt.startsWith(title, "更新", false) && !kotlin.text.StringsKt.contains(title, "集", false) && !kotlin.text.StringsKt.contains(title, "第", false) && !kotlin.text.StringsKt.contains(title, "期", false)) {
			// Removing "更新" and trimming leaves the rest of the title. If that rest is empty, no
			// early return happens and the checks below run.
			String n = kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.removePrefix(title, "更新")).toString();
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
					if (kotlin.jvm.internal.Intrinsics.areEqual(block, Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) || kotlin.jvm.internal.Intrinsics.areEqual(block, Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) || kotlin.jvm.internal.Intrinsics.areEqual(block, Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B) || kotlin.jvm.internal.Intrinsics.areEqual(block, Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS)) {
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
		if (kotlin.text.StringsKt.contains(title, "完结", false) && kotlin.text.StringsKt.contains(title, "第", false) && kotlin.text.StringsKt.contains(title, "集", false)) {
			CharSequence trimmed = kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(title, "完结", "", false), "更新至", "", false), "更新", "", false), "第", "", false), "集", "", false));
			return BuildHelpers.buildPrefixed("Completed Episode ", trimmed.toString());
		}
		if (kotlin.text.StringsKt.contains(title, "更新第", false) && kotlin.text.StringsKt.contains(title, "集", false)) {
			CharSequence trimmed2 = kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(title, "更新第", "", false), "集", "", false));
			return BuildHelpers.buildPrefixed("Updated Episode ", trimmed2.toString());
		}
		// This must come before the plain "更新至" rule. Otherwise "更新至第12集" would keep its 第 and
		// reduce to "第12".
		if (kotlin.text.StringsKt.contains(title, "更新至第", false) && kotlin.text.StringsKt.contains(title, "集", false)) {
			CharSequence trimmed3 = kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(title, "更新至第", "", false), "集", "", false));
			return BuildHelpers.buildPrefixed("Updated to EP ", trimmed3.toString());
		}
		if (kotlin.text.StringsKt.contains(title, "更新至", false) && kotlin.text.StringsKt.contains(title, "集", false)) {
			CharSequence trimmed4 = kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(title, "更新至", "", false), "集", "", false));
			return BuildHelpers.buildPrefixed("Updated to EP ", trimmed4.toString());
		}
		if (kotlin.text.StringsKt.contains(title, "更新至", false) && kotlin.text.StringsKt.contains(title, "期", false)) {
			CharSequence trimmedIssue = kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(title, "更新至", "", false), "期", "", false));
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
		if (kotlin.text.StringsKt.startsWith(title, "全", false) && kotlin.text.StringsKt.endsWith(title, "集", false)) {
			// "全40集" reduces to "40" before the episode-count suffix is added.
			CharSequence trimmed5 = kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.removeSuffix(kotlin.text.StringsKt.removePrefix(title, "全"), "集"));
			return BuildHelpers.buildSuffixed(trimmed5.toString(), " Episodes");
		}
		if (kotlin.text.StringsKt.startsWith(title, "第", false) && kotlin.text.StringsKt.endsWith(title, "集", false)) {
			// "第8集" reduces to "8".
			CharSequence trimmed6 = kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.removeSuffix(kotlin.text.StringsKt.removePrefix(title, "第"), "集"));
			return BuildHelpers.buildPrefixed("Episode ", trimmed6.toString());
		}
		if (kotlin.text.StringsKt.endsWith(title, "集全", false)) {
			CharSequence trimmed7 = kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.removeSuffix(title, "集全"));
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
			Iterable sortedEntries = (Iterable) kotlin.collections.CollectionsKt.sortedWith(entries, new BoxComparator((byte) 12));
			for (Object element3 : sortedEntries) {
				Map.Entry e = (Map.Entry) element3;
				String k = (String) e.getKey();
				String v2 = (String) e.getValue();
				if (kotlin.text.StringsKt.contains(title, k, false)) {
					title = kotlin.text.StringsKt.replace(title, k, v2, false);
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
