/*
 * Maps resource names to integer identifiers, grouped by resource kind into nested holder classes:
 * attributes, colors, dimensions, drawables, fonts, view and action ids, layouts, menus, launcher
 * icons, navigation graphs, strings, styles, styleable sets and xml files. No method runs here.
 * Other code reads a field such as AppResources.layout.fragment_note and passes the int to
 * whatever API loads that kind of resource. The only link between groups inside the file is
 * styleable: its int arrays repeat values from attr, and its index constants give each attribute's
 * position in those arrays. Every field is a static, non-final int or int array, so there is no
 * behaviour, no shared logic and no call order to respect.
 */
package mx.selvira.durango;

/**
 * Acts only as a namespace; callers never hold an instance and reach values as
 * AppResources.kind.name. The nested class name scopes each field, so one identifier in two groups
 * means two different numbers. For example, attr.title is 2130969884 and id.title is 2131362738.
 * Because no field is declared final, no value here is a Java constant expression. A field
 * therefore cannot serve as a switch case label, and other code reads each value at run time
 * instead of inlining it.
 */
public final class AppResources {
    /**
     * Private and empty, so nothing outside this class can create an AppResources object.
     */
    private AppResources() {

    }

    /**
     * Identifiers of custom view attributes. The same twenty values appear again inside the
     * styleable arrays further down, and that is the only place in this file where they are used.
     * For example, titleColor (2130969887) sits at position 2 of styleable.BodyShortNoteView and
     * at position 6 of styleable.HeaderNoteView. Changing a value here without changing the
     * matching array entries would break that correspondence.
     */
    public static final class attr {
        /**
         * clockTint belongs only to styleable.FooterNoteView. It is that array's smallest value,
         * so it takes index 0 there (FooterNoteView_clockTint = 0).
         */
        public static int clockTint = 2130968820;
        public static int dotsGravity = 2130969001;
        public static int dotsTint = 2130969006;
        public static int dotsVisibility = 2130969007;
        /**
         * drawableEndCompat (2130969014) and drawableStartCompat (2130969018) appear only in
         * styleable.TextViewWithDrawableClickable. They sit at indexes 0 and 1 because the array
         * lists its entries in ascending numeric order, with label (2130969251) last at index 2.
         */
        public static int drawableEndCompat = 2130969014;
        public static int drawableStartCompat = 2130969018;
        /**
         * image is the single entry of styleable.SectionCarouselView, so its index constant is 0.
         */
        public static int image = 2130969193;
        /**
         * attr.label (2130969251) is an attribute identifier, while id.label (2131362309) names a
         * view. Code that reads a styled attribute must use the styleable index constant, not
         * either of these raw values.
         */
        public static int label = 2130969251;
        public static int leftText = 2130969332;
        public static int leftTextColor = 2130969333;
        public static int leftTextSize = 2130969334;
        /**
         * lineTint (2130969342) is shared by two attribute sets but holds a different position in
         * each: index 0 in BodyShortNoteView and index 3 in HeaderNoteView. An index constant from
         * one set must not be used to read the other set's values.
         */
        public static int lineTint = 2130969342;
        public static int lineVisibility = 2130969343;
        public static int rightText = 2130969602;
        public static int rightTextColor = 2130969603;
        public static int rightTextSize = 2130969604;
        /**
         * textPaddingHorizontal is the only attribute in styleable.NoteTemplateOneView, so it sits
         * at index 0 there.
         */
        public static int textPaddingHorizontal = 2130969844;
        /**
         * title, titleColor and titleSize are shared by the BodyShortNoteView and HeaderNoteView
         * sets, at indexes 1 to 3 in the first and 5 to 7 in the second. The offset is 4 because
         * HeaderNoteView has four smaller values in front of them.
         */
        public static int title = 2130969884;
        public static int titleColor = 2130969887;
        public static int titleSize = 2130969896;

        /**
         * Private and empty, so attr cannot be instantiated; the class only carries its static
         * fields.
         */
        private attr() {
        }
    }

    /**
     * Each field is the identifier of a color resource, not a packed color value. To get the
     * actual color, code must first resolve the identifier through the resource system. Passing,
     * for example, AppResources.color.red (2131100454) straight to a method that expects a color
     * int would paint with the identifier's bits instead of the defined color.
     */
    public static final class color {
        public static int black = 2131099681;
        public static int black_200 = 2131099682;
        public static int brown = 2131099689;
        /**
         * button_nav also exists in the id group with an unrelated value (2131361956). The color
         * field names a color, while the id field names a view, and the two cannot be swapped.
         */
        public static int button_nav = 2131099696;
        public static int button_sign_in_google_text_color = 2131099697;
        public static int button_sign_in_google_tint = 2131099698;
        public static int button_text_color = 2131099699;
        public static int button_tint = 2131099700;
        /**
         * divider appears both here (2131099760) and in the id group (2131362059). Each value is
         * valid only for its own kind of lookup.
         */
        public static int divider = 2131099760;
        public static int elevation = 2131099761;
        public static int green = 2131099773;
        public static int grey = 2131099774;
        /**
         * The grey values are consecutive and follow the names' text order, not shade order. grey
         * is 2131099774, grey_1000 is 2131099775, then grey_200 through grey_900 run from
         * 2131099776 to 2131099783. Comparing these integers therefore says nothing about how
         * light or dark a shade is.
         */
        public static int grey_1000 = 2131099775;
        public static int grey_200 = 2131099776;
        public static int grey_300 = 2131099777;
        public static int grey_400 = 2131099778;
        public static int grey_500 = 2131099779;
        public static int grey_600 = 2131099780;
        public static int grey_700 = 2131099781;
        public static int grey_800 = 2131099782;
        public static int grey_900 = 2131099783;
        /**
         * The values jump from 2131099783 to 2131100440 here. Identifiers in one group are not one
         * contiguous run, so code must not compute one field's value from another by adding an
         * offset.
         */
        public static int nav_header_color = 2131100440;
        public static int note_line = 2131100441;
        public static int notification_red = 2131100445;
        public static int red = 2131100454;
        public static int red_200 = 2131100455;
        public static int red_300 = 2131100456;
        public static int red_primary = 2131100457;
        public static int search_color = 2131100460;
        public static int switch_thumb_color = 2131100465;
        public static int switch_track_color = 2131100472;
        public static int transparent = 2131100475;
        /**
         * white, white_100 and white_200 are consecutive (2131100478 to 2131100480), again ordered
         * by name text only.
         */
        public static int white = 2131100478;
        public static int white_100 = 2131100479;
        public static int white_200 = 2131100480;

        /**
         * Private and empty, so color cannot be instantiated.
         */
        private color() {
        }
    }

    /**
     * Each field identifies a dimension resource. The integer is a lookup key, not a size in any
     * unit; the actual length comes from resolving the resource and depends on the device
     * configuration.
     */
    public static final class dimen {
        /**
         * dots_indicator_size (2131165330) sits just before the esdt_ series, which starts at
         * 2131165331.
         */
        public static int dots_indicator_size = 2131165330;
        public static int esdt_elevation_medium = 2131165331;
        public static int esdt_elevation_small = 2131165332;
        public static int esdt_icon_large = 2131165333;
        public static int esdt_icon_medium = 2131165334;
        public static int esdt_icon_small = 2131165335;
        public static int esdt_icon_xlarge = 2131165336;
        /**
         * The margin and padding ladder is numbered by name text, not by size. full is 2131165337,
         * large 2131165338, medium 2131165339, micro 2131165340, mini 2131165341, none 2131165342
         * and small 2131165343. So the entry called none has a larger identifier than the one
         * called large, and the identifiers cannot be sorted to pick a bigger or smaller spacing.
         */
        public static int esdt_margin_padding_size_full = 2131165337;
        public static int esdt_margin_padding_size_large = 2131165338;
        public static int esdt_margin_padding_size_medium = 2131165339;
        public static int esdt_margin_padding_size_micro = 2131165340;
        public static int esdt_margin_padding_size_mini = 2131165341;
        public static int esdt_margin_padding_size_none = 2131165342;
        public static int esdt_margin_padding_size_small = 2131165343;
        public static int esdt_margin_padding_size_top_appbar = 2131165344;
        public static int esdt_margin_padding_size_xlarge = 2131165345;
        public static int esdt_margin_padding_size_xxlarge = 2131165346;
        public static int esdt_margin_padding_size_xxxlarge = 2131165347;
        public static int esdt_margin_padding_size_xxxxlarge = 2131165348;
        public static int esdt_margin_padding_size_xxxxxlarge = 2131165349;
        /**
         * The text-size ladder follows the same rule. large (2131165350) is below micro
         * (2131165352) and mini (2131165353), so the name, not the number, tells which size is
         * meant.
         */
        public static int esdt_txt_large = 2131165350;
        public static int esdt_txt_medium = 2131165351;
        public static int esdt_txt_micro = 2131165352;
        public static int esdt_txt_mini = 2131165353;
        public static int esdt_txt_regular = 2131165354;
        public static int esdt_txt_small = 2131165355;
        public static int esdt_txt_xlarge = 2131165356;
        public static int esdt_txt_xxlarge = 2131165357;
        public static int esdt_txt_xxxlarge = 2131165358;
        public static int esdt_txt_xxxxlarge = 2131165359;
        public static int esdt_txt_xxxxxlarge = 2131165360;
        /**
         * little_light_card_width (2131165409) and viewpager_item_spacing (2131166068) stand well
         * apart from the esdt_ run. This is another example of gaps within one group.
         */
        public static int little_light_card_width = 2131165409;
        public static int viewpager_item_spacing = 2131166068;

        /**
         * Private and empty, so dimen cannot be instantiated.
         */
        private dimen() {
        }
    }

    /**
     * Each field identifies a drawable resource, such as an image, shape or gradient. Only the
     * identifier is held here; the drawing itself is loaded from resources when code asks for it.
     */
    public static final class drawable {
        public static int app_bar_layout_elevation_bottom = 2131230848;
        public static int appicon = 2131230849;
        public static int audio_player_background = 2131230850;
        public static int bg_back_to_top_button = 2131230853;
        public static int bg_circle_translucent = 2131230854;
        public static int bg_circular_black_transparent = 2131230855;
        public static int bg_close_ad_button = 2131230856;
        public static int bg_close_ad_button_square = 2131230857;
        public static int bg_comment_input = 2131230858;
        public static int bg_page_indicator = 2131230859;
        public static int bg_rounded_cointainer = 2131230860;
        public static int bg_section_square_gray = 2131230861;
        public static int bg_today_news_item = 2131230862;
        public static int bg_toolbar_note_two_gradient = 2131230863;
        public static int bottom_gradient_overlay = 2131230864;
        public static int bottom_navigation_view_elevation_top = 2131230865;
        public static int bottom_shadow_gradient = 2131230866;
        public static int btn_download_background = 2131230871;
        public static int button_background = 2131230876;
        public static int button_grey_border = 2131230877;
        public static int columnas = 2131230878;
        /**
         * The cover_image entries run from 2131230900 to 2131230905 but are ordered by suffix
         * text: cover_image, then five, four, six, three and two. A loop that steps through these
         * integers would visit them in that alphabetical order, not in the order the number words
         * suggest.
         */
        public static int cover_image = 2131230900;
        public static int cover_image_five = 2131230901;
        public static int cover_image_four = 2131230902;
        public static int cover_image_six = 2131230903;
        public static int cover_image_three = 2131230904;
        public static int cover_image_two = 2131230905;
        /**
         * dislike and dislike_filled, like and like_filled, and ic_save_2 and ic_save_2_filled
         * form outline and filled pairs with neighbouring identifiers. Each pair member is still a
         * separate resource that must be named explicitly.
         */
        public static int dislike = 2131230911;
        public static int dislike_filled = 2131230912;
        /**
         * dot_active is 2131230913 and dot_inactive is 2131230915, skipping 2131230914. This shows
         * once more that the next resource in the list is not reachable by adding one.
         */
        public static int dot_active = 2131230913;
        public static int dot_inactive = 2131230915;
        public static int ellipsis_dot = 2131230916;
        public static int error = 2131230917;
        public static int errorconexion = 2131230918;
        public static int facebook = 2131231000;
        public static int gradient_bottom_dark_transparent = 2131231003;
        public static int gradient_cover_two = 2131231004;
        public static int gradient_dark_overlay = 2131231005;
        public static int gradient_note_template_two = 2131231006;
        public static int guardadas = 2131231007;
        public static int ic_arrow_left_white = 2131231009;
        public static int ic_arrow_right = 2131231010;
        public static int ic_arrow_right_white = 2131231011;
        public static int ic_arrow_up = 2131231012;
        public static int ic_back_arrow = 2131231013;
        public static int ic_bell = 2131231014;
        public static int ic_bookmark_white = 2131231015;
        public static int ic_calendar = 2131231016;
        public static int ic_clock = 2131231024;
        public static int ic_close = 2131231026;
        public static int ic_close_white = 2131231027;
        public static int ic_comment = 2131231028;
        public static int ic_cover_menu = 2131231029;
        public static int ic_dots = 2131231030;
        public static int ic_download = 2131231031;
        public static int ic_forward_10s = 2131231032;
        public static int ic_forward_arrow = 2131231033;
        public static int ic_fullscreen = 2131231034;
        public static int ic_google = 2131231035;
        public static int ic_headphones = 2131231036;
        /**
         * ic_launcher_background and ic_launcher_foreground are defined here (2131231038,
         * 2131231039) and again in the mipmap group (2131755009, 2131755010). The two copies are
         * distinct resources, and which one a caller gets depends on the group it names.
         */
        public static int ic_launcher_background = 2131231038;
        public static int ic_launcher_foreground = 2131231039;
        public static int ic_menu = 2131231043;
        public static int ic_menu_white = 2131231044;
        public static int ic_microphone = 2131231045;
        public static int ic_more_horiz_white = 2131231046;
        public static int ic_notification = 2131231051;
        public static int ic_person = 2131231055;
        public static int ic_play_42 = 2131231056;
        public static int ic_printed_menu = 2131231057;
        public static int ic_profile_menu = 2131231058;
        public static int ic_refresh = 2131231059;
        public static int ic_replay_10s = 2131231060;
        public static int ic_save = 2131231061;
        public static int ic_save_2 = 2131231062;
        public static int ic_save_2_filled = 2131231063;
        public static int ic_saved = 2131231064;
        public static int ic_saved_menu = 2131231065;
        public static int ic_search = 2131231066;
        public static int ic_search_16 = 2131231067;
        public static int ic_search_26_white = 2131231068;
        public static int ic_send = 2131231070;
        public static int ic_share = 2131231071;
        public static int ic_share_2 = 2131231072;
        public static int ic_share_white = 2131231073;
        public static int ic_siglo = 2131231074;
        public static int ic_siglo_notification = 2131231075;
        public static int ic_siglo_wrapper_section_toolbar = 2131231076;
        public static int ic_social_facebook = 2131231077;
        public static int ic_social_instagram = 2131231078;
        public static int ic_social_titktok = 2131231079;
        public static int ic_social_twitter = 2131231080;
        public static int ic_social_youtube = 2131231081;
        public static int ic_user_menu = 2131231082;
        /**
         * indicator_selected and indicator_unselected here, together with selected_dot and
         * unselected_dot further down, are separate drawables with their own identifiers. They are
         * not aliases of dot_active and dot_inactive.
         */
        public static int indicator_selected = 2131231085;
        public static int indicator_unselected = 2131231086;
        public static int instagram = 2131231087;
        public static int like = 2131231088;
        public static int like_filled = 2131231089;
        public static int logo_durango = 2131231090;
        public static int logo_siglo = 2131231091;
        public static int mantenimiento = 2131231103;
        public static int membership_card = 2131231114;
        public static int menu_background = 2131231115;
        public static int notfound = 2131231154;
        public static int pause = 2131231170;
        public static int play = 2131231171;
        public static int portada_app = 2131231172;
        public static int presentationdurango = 2131231173;
        public static int printed_image = 2131231174;
        public static int responder = 2131231175;
        public static int rounded_bg_black_60 = 2131231176;
        public static int rounded_corners_mask = 2131231177;
        public static int sd = 2131231178;
        public static int sdgo = 2131231179;
        public static int sdicon = 2131231180;
        public static int sdicon_white = 2131231181;
        public static int search_background = 2131231182;
        public static int section_overlay = 2131231183;
        public static int selected_dot = 2131231184;
        public static int shimmer_background = 2131231185;
        public static int siglo_logo_background = 2131231186;
        public static int siglocompleto = 2131231187;
        public static int sigloplus = 2131231188;
        public static int siglosidemenu = 2131231189;
        public static int splash_image = 2131231190;
        public static int tarjetav = 2131231193;
        public static int tiktok = 2131231195;
        public static int today_new = 2131231196;
        public static int today_news_overlay = 2131231197;
        public static int top_app_bar_note_gradient = 2131231200;
        public static int topic_trend_background = 2131231201;
        public static int unselected_dot = 2131231202;
        public static int view_rectangle = 2131231203;
        public static int x = 2131231206;
        public static int youtube = 2131231207;

        /**
         * Private and empty, so drawable cannot be instantiated.
         */
        private drawable() {
        }
    }

    /**
     * Each field identifies a font resource. The fifteen values run without gaps from 2131296256
     * to 2131296270, ordered by name.
     */
    public static final class font {
        /**
         * Individual weights and styles such as fira_sans_condensed_medium name single font files.
         * The font_family_ fields further down name separate resources with their own identifiers.
         */
        public static int fira_sans_condensed_medium = 2131296256;
        public static int fira_sans_condensed_regular = 2131296257;
        public static int fira_sans_condensed_semibold = 2131296258;
        public static int fira_sans_extra_condensed_medium = 2131296259;
        public static int fira_sans_extra_condensed_regular = 2131296260;
        public static int fira_sans_extra_condensed_semibold = 2131296261;
        /**
         * font_family_fira_sans_condensed, font_family_fira_sans_extra_condensed and
         * font_family_noto_serif are family resources, distinct from the per-weight fields around
         * them. Code that wants weight selection to come from the family must reference these and
         * not one weight directly.
         */
        public static int font_family_fira_sans_condensed = 2131296262;
        public static int font_family_fira_sans_extra_condensed = 2131296263;
        public static int font_family_noto_serif = 2131296264;
        public static int noto_serif_bold = 2131296265;
        public static int noto_serif_bold_italic = 2131296266;
        public static int noto_serif_italic = 2131296267;
        public static int noto_serif_medium = 2131296268;
        public static int noto_serif_medium_italic = 2131296269;
        public static int noto_serif_regular = 2131296270;

        /**
         * Private and empty, so font cannot be instantiated.
         */
        private font() {
        }
    }

    /**
     * Identifiers for views, menu items, navigation destinations and navigation actions all share
     * this one group. Several names differ only by case or separator yet carry different values:
     * iconEnd (2131362239) and icon_end (2131362249), adContainer (2131361880) and ad_container
     * (2131361887), spacerBottom (2131362655) and spacer_bottom (2131362659). A view lookup
     * succeeds only with the exact field whose value matches the one given to that view.
     */
    public static final class id {
        public static int accountLabel = 2131361840;
        /**
         * The action_ fields sit in the same identifier space as view ids. action_save
         * (2131361867) and action_share (2131361871) are identifiers, while string.action_save
         * (2132017183) and string.action_share (2132017184) name texts, so the two groups are not
         * interchangeable.
         */
        public static int action_coverSection_to_noteDetail = 2131361854;
        public static int action_fragmentMinuteByMinute_to_noteDetail = 2131361856;
        public static int action_global_sigloTvDetail = 2131361857;
        public static int action_loginScreen_to_userSection = 2131361859;
        public static int action_profileSection_to_loginScreen = 2131361865;
        public static int action_profileSection_to_userSection = 2131361866;
        public static int action_save = 2131361867;
        public static int action_savedSection_to_noteDetail = 2131361868;
        public static int action_searchScreen_to_noteDetail = 2131361869;
        public static int action_sectionFragment_to_noteDetail = 2131361870;
        public static int action_share = 2131361871;
        public static int action_sigloTvSection_to_sigloTvDetail = 2131361872;
        public static int action_userSection_to_profileSection = 2131361874;
        /**
         * adBannerContainer (2131361877) and ad_banner_container (2131361882) are two different
         * identifiers despite their similar names.
         */
        public static int adBannerContainer = 2131361877;
        public static int adBlogCartonesContainer = 2131361878;
        public static int adCartonesListContainer = 2131361879;
        public static int adContainer = 2131361880;
        public static int adLayout = 2131361881;
        public static int ad_banner_container = 2131361882;
        public static int ad_banner_content = 2131361883;
        public static int ad_banner_note_a = 2131361884;
        public static int ad_banner_note_b = 2131361885;
        public static int ad_banner_note_c = 2131361886;
        public static int ad_container = 2131361887;
        public static int app_bar_layout = 2131361902;
        public static int app_bar_layout_section = 2131361903;
        public static int appearanceLabel = 2131361904;
        public static int appearanceValue = 2131361905;
        public static int audioPlayerWidget = 2131361909;
        public static int authorNote = 2131361910;
        public static int authorNoteTemplate = 2131361911;
        public static int authorSavedNote = 2131361912;
        public static int backButton = 2131361917;
        public static int backToTopButton = 2131361918;
        public static int blogDetail = 2131361925;
        public static int bodyShortCoverNote1 = 2131361926;
        public static int bottom = 2131361928;
        public static int bottom_navigation = 2131361932;
        /**
         * branch (2131361937) and labelBranch (2131362310) are separate identifiers.
         * string.branch_label is a text resource and is not related to either number.
         */
        public static int branch = 2131361937;
        public static int btnAlreadySubscriber = 2131361943;
        public static int btnBackToTop = 2131361944;
        public static int btnCloseAdStandalone = 2131361945;
        public static int btnCloseFullEsquela = 2131361946;
        public static int btnDownloadIcon = 2131361947;
        public static int btnPlayPause = 2131361948;
        public static int btnSubscribe = 2131361949;
        public static int btn_error_action = 2131361950;
        public static int btn_go_back = 2131361951;
        public static int btn_retry_connection = 2131361952;
        public static int btn_retry_maintenance = 2131361953;
        public static int btn_retry_unexpected = 2131361954;
        /**
         * id.button_nav (2131361956) names a view. color.button_nav (2131099696) names a color, so
         * each must be used with the matching kind of lookup.
         */
        public static int button_nav = 2131361956;
        public static int buttonsContainer = 2131361957;
        public static int cardContainer = 2131361962;
        public static int cardNumberText = 2131361963;
        public static int center = 2131361965;
        public static int childContainer = 2131361977;
        public static int clearAllButton = 2131361980;
        public static int closeButton = 2131361985;
        public static int cnsSearchContainer = 2131361987;
        public static int commentContent = 2131361989;
        public static int commentDislikeButton = 2131361990;
        public static int commentDislikeCount = 2131361991;
        public static int commentInput = 2131361992;
        public static int commentLikeButton = 2131361993;
        public static int commentLikeCount = 2131361994;
        public static int commentReply = 2131361995;
        public static int commentTime = 2131361996;
        public static int commentUserLogin = 2131361997;
        public static int commentUsername = 2131361998;
        public static int commentsNoteTemplate = 2131361999;
        public static int commentsRecyclerView = 2131362000;
        public static int containerCarousel = 2131362007;
        public static int containerHorizontal = 2131362008;
        public static int containerNoteDetail = 2131362009;
        public static int containerPlay = 2131362010;
        public static int containerRoot = 2131362011;
        public static int containerSectionNoteDetail = 2131362012;
        public static int contentNoteDetail = 2131362014;
        public static int cover = 2131362021;
        public static int coverContainer = 2131362022;
        public static int coverSection = 2131362023;
        public static int createAccountLabel = 2131362025;
        public static int customSearchView = 2131362030;
        public static int dateBottomLabel = 2131362033;
        public static int dateContainerNoteTemplate = 2131362034;
        public static int dateNoteTemplate = 2131362035;
        public static int dateTextView = 2131362036;
        public static int deleteButton = 2131362042;
        /**
         * id.divider (2131362059) is distinct from color.divider (2131099760).
         */
        public static int divider = 2131362059;
        public static int dotsIndicator = 2131362061;
        public static int dotsIndicatorCoverGroup = 2131362062;
        public static int dotsIndicatorEsquelas = 2131362063;
        public static int dotsIndicatorFelicitaciones = 2131362064;
        public static int dotsIndicatorNosotros = 2131362065;
        public static int dotsIndicatorSection = 2131362066;
        public static int dotsIndicatorSigloTv = 2131362067;
        public static int dotsIndicatorSigloTvGroup = 2131362068;
        public static int drawerLayoutSection = 2131362077;
        public static int drawerSideContainerSection = 2131362078;
        public static int drawer_container = 2131362079;
        public static int drawer_fragment_container = 2131362080;
        public static int drawer_layout = 2131362081;
        public static int emptyCommentsContainer = 2131362092;
        public static int emptyMessageTextView = 2131362093;
        public static int empty_fragment_container = 2131362094;
        public static int errorMessageTextView = 2131362100;
        public static int error_screen_container = 2131362101;
        public static int footer = 2131362176;
        public static int footerCoverNote1 = 2131362177;
        public static int footerCoverNote2 = 2131362178;
        public static int footerCoverNote3 = 2131362179;
        public static int footerLittleLight = 2131362180;
        public static int footerNote = 2131362181;
        public static int footerNoteTemplate = 2131362182;
        public static int footerSavedNote = 2131362183;
        public static int footerSectionCarousel = 2131362184;
        public static int footerSectionNote = 2131362185;
        public static int footerTop = 2131362186;
        public static int forceLogout = 2131362187;
        public static int forgotPasswordLabel = 2131362189;
        public static int formContainer = 2131362190;
        public static int fragmentEditorial = 2131362191;
        public static int fragmentEmpty = 2131362192;
        public static int fragmentMinuteByMinute = 2131362193;
        public static int fragmentSection = 2131362194;
        public static int fragmentSigloTv = 2131362195;
        public static int fullscreenContainer = 2131362198;
        public static int generalLabel = 2131362200;
        public static int gradientOverlayNoteTemplate = 2131362206;
        public static int guideline = 2131362212;
        public static int header = 2131362213;
        public static int headerCoverNote1 = 2131362214;
        public static int headerCoverNote2 = 2131362215;
        public static int headerCoverNote3 = 2131362216;
        public static int headerLittleLight = 2131362217;
        public static int headerNote = 2131362218;
        public static int headerNoteTemplate = 2131362219;
        public static int headerSavedNote = 2131362220;
        public static int headerSection = 2131362221;
        public static int headerSectionCarousel = 2131362222;
        public static int headerSectionNote = 2131362223;
        public static int headerTop = 2131362224;
        /**
         * id.headphones (2131362226) and string.headphones (2132017346) share a name but belong to
         * different groups and hold different values.
         */
        public static int headphones = 2131362226;
        public static int icMicrophone = 2131362236;
        public static int icSearch = 2131362237;
        public static int iconEnd = 2131362239;
        public static int iconFacebook = 2131362240;
        public static int iconInstagram = 2131362241;
        public static int iconSavedNote = 2131362242;
        public static int iconStart = 2131362243;
        /**
         * iconTikTok (2131362244) and iconTiktok (2131362245) differ only in one letter's case and
         * are two separate identifiers. Each matches only the view that declares that exact
         * spelling.
         */
        public static int iconTikTok = 2131362244;
        public static int iconTiktok = 2131362245;
        public static int iconTwitter = 2131362246;
        public static int iconYoutube = 2131362247;
        public static int icon_center = 2131362248;
        public static int icon_end = 2131362249;
        public static int icon_start = 2131362252;
        public static int imageContainerNoteTemplate = 2131362257;
        public static int imageDescription = 2131362258;
        public static int imageNoteTemplate = 2131362259;
        public static int imageSavedNote = 2131362260;
        public static int imageView = 2131362261;
        public static int imageView2 = 2131362262;
        public static int imageViewer = 2131362263;
        public static int include_blogs_group = 2131362265;
        public static int include_cartones_group = 2131362266;
        public static int indicator = 2131362269;
        public static int ivBodyLine = 2131362279;
        public static int ivClock = 2131362280;
        public static int ivCoverNote1 = 2131362281;
        public static int ivCoverNote2 = 2131362282;
        public static int ivCoverNote3 = 2131362283;
        public static int ivDots = 2131362284;
        public static int ivEditorialFooterClock = 2131362285;
        public static int ivEditorialFooterLeft = 2131362286;
        public static int ivEsquelaBlurBg = 2131362287;
        public static int ivEsquelaFull = 2131362288;
        public static int ivEsquelaImage = 2131362289;
        public static int ivIcon = 2131362290;
        public static int ivImage = 2131362291;
        public static int ivItemSectionCarousel = 2131362292;
        public static int ivLine = 2131362293;
        public static int ivLittleLightImage = 2131362294;
        public static int ivMoreSmall = 2131362295;
        public static int ivNoteFooterClock = 2131362296;
        public static int ivPlay = 2131362297;
        public static int ivSectionNote = 2131362298;
        public static int ivSigloPlus = 2131362299;
        public static int ivTop = 2131362300;
        public static int iv_connection_error = 2131362301;
        public static int iv_empty_saved = 2131362302;
        public static int iv_error_icon = 2131362303;
        public static int iv_maintenance_error = 2131362304;
        public static int iv_not_found_error = 2131362305;
        public static int iv_unexpected_error = 2131362306;
        /**
         * id.label (2131362309) names a view, while attr.label (2130969251) names an attribute
         * inside the TextViewWithDrawableClickable set.
         */
        public static int label = 2131362309;
        public static int labelBranch = 2131362310;
        public static int labels_item = 2131362312;
        public static int labels_item_two = 2131362313;
        public static int layoutEditorialFooterRight = 2131362315;
        public static int list = 2131362323;
        public static int llAudioInfo = 2131362326;
        public static int llContainer = 2131362327;
        public static int llTextContainerCoverNote1 = 2131362328;
        public static int loader = 2131362329;
        public static int loading = 2131362330;
        public static int loadingLogin = 2131362331;
        public static int loadingNoteView = 2131362332;
        public static int loadingProgressBar = 2131362333;
        public static int loginDivider = 2131362336;
        public static int loginLabel = 2131362337;
        public static int loginScreen = 2131362338;
        public static int logoAndTextContainer = 2131362339;
        public static int logoBackground = 2131362340;
        public static int logoDurango = 2131362341;
        public static int logoImageView = 2131362342;
        public static int main = 2131362345;
        public static int masNotesHeaderLine = 2131362347;
        public static int masNotesList = 2131362348;
        public static int mcCover = 2131362373;
        public static int membershipImage = 2131362375;
        public static int membershipInformationContainer = 2131362376;
        public static int membershipInformationDividerOne = 2131362377;
        public static int membershipInformationLayout = 2131362378;
        public static int menu_item_icon = 2131362379;
        public static int menu_item_title = 2131362380;
        public static int menu_search_icon = 2131362381;
        public static int mostReadLabel = 2131362391;
        public static int mostReadList = 2131362392;
        public static int nameContainer = 2131362418;
        public static int nameLabel = 2131362419;
        public static int nameText = 2131362420;
        public static int nav_advertise = 2131362421;
        public static int nav_classifieds = 2131362422;
        public static int nav_culture = 2131362424;
        public static int nav_economy = 2131362425;
        public static int nav_faces = 2131362426;
        /**
         * id.nav_graph (2131362427), id.nav_graph_section (2131362428) and id.note_graph
         * (2131362466) are ids in this group. The navigation group holds separate values for the
         * same names (2131820544 to 2131820546), and the two sets cannot stand in for each other.
         */
        public static int nav_graph = 2131362427;
        public static int nav_graph_section = 2131362428;
        public static int nav_header_layout = 2131362429;
        public static int nav_host_fragment = 2131362430;
        public static int nav_host_fragment_section = 2131362432;
        public static int nav_lagoon = 2131362433;
        public static int nav_lagoon_shop = 2131362434;
        public static int nav_meta = 2131362435;
        public static int nav_mex_and_eua = 2131362436;
        public static int nav_obituaries = 2131362437;
        public static int nav_shows = 2131362438;
        public static int nav_subscribe = 2131362439;
        public static int nav_world = 2131362440;
        public static int navigation_view = 2131362448;
        public static int nestedScroll = 2131362449;
        public static int nestedScrollView = 2131362450;
        public static int newspaperArchiveLabel = 2131362454;
        public static int newspaperImageView = 2131362455;
        public static int newspapersHeaderTextView = 2131362456;
        public static int newspapersRecyclerView = 2131362457;
        public static int notAccountLabel = 2131362463;
        public static int notAccountLabelContainer = 2131362464;
        public static int noteDetail = 2131362465;
        public static int note_graph = 2131362466;
        public static int notificationsDescription = 2131362470;
        public static int notificationsLabel = 2131362471;
        public static int notificationsSwitch = 2131362472;
        public static int pagerCarousel = 2131362499;
        public static int passwordTextField = 2131362505;
        public static int passwordTextInput = 2131362506;
        public static int pbLoading = 2131362510;
        public static int pbSection = 2131362511;
        public static int pbSigloTv = 2131362512;
        public static int pb_cover_loading = 2131362513;
        public static int pb_saved_loading = 2131362514;
        public static int pdfPageRoot = 2131362515;
        public static int pdfViewPager = 2131362516;
        public static int pdfViewer = 2131362517;
        public static int person_icon = 2131362520;
        public static int playerBackground = 2131362522;
        public static int playerContainer = 2131362523;
        public static int playerView = 2131362524;
        public static int playerViewFullscreen = 2131362525;
        public static int playerWebView = 2131362526;
        public static int preferencesLabel = 2131362530;
        public static int presentationScreen = 2131362531;
        public static int printedSection = 2131362533;
        public static int privacyPolicyLabel = 2131362534;
        public static int profileSection = 2131362535;
        public static int progressBar = 2131362536;
        public static int progressPlaylist = 2131362537;
        public static int rateAppLabel = 2131362544;
        public static int recyclerView = 2131362547;
        public static int recyclerViewCartones = 2131362548;
        public static int recyclerViewEsquelas = 2131362549;
        public static int recyclerViewFelicitaciones = 2131362550;
        public static int recyclerViewLittleLights = 2131362551;
        public static int recyclerViewLittleLightsSection = 2131362552;
        public static int recyclerViewNosotros = 2131362553;
        public static int recyclerViewSigloTv = 2131362554;
        public static int recycler_view_nav = 2131362555;
        public static int redView = 2131362556;
        public static int refresh = 2131362557;
        public static int refreshButton = 2131362558;
        public static int registerHereLabel = 2131362559;
        public static int relatedNotesHeaderLine = 2131362560;
        public static int relatedNotesList = 2131362561;
        public static int replyContent = 2131362562;
        public static int replyDislikeButton = 2131362563;
        public static int replyDislikeCount = 2131362564;
        public static int replyLikeButton = 2131362565;
        public static int replyLikeCount = 2131362566;
        public static int replyTime = 2131362567;
        public static int replyUserLogin = 2131362568;
        public static int replyUsername = 2131362569;
        public static int reportProblemLabel = 2131362570;
        public static int rvEditorial = 2131362580;
        public static int rvEditorialTop = 2131362581;
        public static int rvMasNotes = 2131362582;
        public static int rvPlaylist = 2131362583;
        public static int rvRelatedNotes = 2131362584;
        public static int rvSectionList = 2131362585;
        public static int rvSigloTvList = 2131362586;
        public static int rv_cover_list = 2131362587;
        public static int rv_saved_list = 2131362588;
        /**
         * id.save (2131362589) is separate from string.save (2132017588) and from id.action_save
         * (2131361867). The right field depends on whether a view, a text or an action identifier
         * is expected.
         */
        public static int save = 2131362589;
        public static int savedSection = 2131362592;
        public static int scrollContent = 2131362597;
        public static int scrollViewContent = 2131362601;
        public static int scrollViewDownloads = 2131362602;
        public static int scvTop = 2131362604;
        public static int search = 2131362605;
        public static int searchByTopicLabel = 2131362606;
        public static int searchInput = 2131362607;
        public static int searchResultList = 2131362608;
        public static int searchScreen = 2131362609;
        public static int section = 2131362620;
        public static int sectionsContainer = 2131362621;
        public static int sendCommentButton = 2131362625;
        public static int serviceConditions = 2131362626;
        public static int share = 2131362627;
        public static int shimmer_container = 2131362630;
        public static int shotNoteDetail = 2131362632;
        public static int sigloTvDetail = 2131362636;
        /**
         * id.siglo_home (2131362637) and string.siglo_home (2132017600) carry the same name with
         * different values.
         */
        public static int siglo_home = 2131362637;
        public static int signIn = 2131362638;
        public static int signInGoogle = 2131362639;
        public static int socialContainer = 2131362650;
        public static int socialNetworkContainer = 2131362651;
        public static int spaceBottom = 2131362653;
        public static int spacer = 2131362654;
        public static int spacerBottom = 2131362655;
        public static int spacerBottomLogin = 2131362656;
        public static int spacerBottomProfile = 2131362657;
        public static int spacerBottomUser = 2131362658;
        public static int spacer_bottom = 2131362659;
        public static int subscriberNumberText = 2131362685;
        public static int subscriptionLoading = 2131362686;
        public static int subtitleNoteTemplate = 2131362687;
        public static int supplementDate = 2131362688;
        public static int supplementImage = 2131362689;
        public static int supplementImageView = 2131362690;
        public static int supplementTitle = 2131362691;
        public static int supplementsHeaderTextView = 2131362692;
        public static int supplementsList = 2131362693;
        public static int supplementsRecyclerView = 2131362694;
        public static int swipeRefresh = 2131362697;
        public static int swipe_refresh_saved = 2131362698;
        public static int tabLayout = 2131362699;
        public static int templateNoteDetailOne = 2131362714;
        public static int templateNoteDetailTwo = 2131362715;
        public static int termsLabel = 2131362716;
        public static int textLayout = 2131362720;
        public static int text_center = 2131362725;
        public static int thumbnailImageView = 2131362736;
        /**
         * id.title (2131362738) is a view identifier and is unrelated to attr.title (2130969884)
         * and to the styleable index constants named after title.
         */
        public static int title = 2131362738;
        public static int titleNote = 2131362740;
        public static int titleNoteTemplate = 2131362741;
        public static int titleSavedNote = 2131362742;
        public static int titleTextView = 2131362743;
        public static int todayNewsLabel = 2131362745;
        public static int todayNewsList = 2131362746;
        public static int toolbarSection = 2131362748;
        public static int toolbarSectionContainerView = 2131362749;
        /**
         * id.toolbar_container_view (2131362750) names a view, whereas
         * layout.toolbar_container_view (2131558650) names a whole layout resource.
         */
        public static int toolbar_container_view = 2131362750;
        public static int top = 2131362751;
        public static int topMenuLabel = 2131362754;
        public static int top_app_bar = 2131362757;
        public static int topicList = 2131362758;
        public static int trendLabel = 2131362770;
        public static int trendList = 2131362771;
        public static int tvAdLabel = 2131362773;
        public static int tvAudioSubtitle = 2131362774;
        public static int tvAudioTitle = 2131362775;
        public static int tvAuthor = 2131362776;
        public static int tvAuthorCoverNote3 = 2131362777;
        public static int tvAuthorSectionNote = 2131362778;
        public static int tvBalazo = 2131362779;
        public static int tvBodyTitle = 2131362780;
        public static int tvCoverAuthorNote2 = 2131362781;
        public static int tvCoverTitleNote2 = 2131362782;
        public static int tvDate = 2131362783;
        public static int tvDebugBlogsCount = 2131362784;
        public static int tvDescription = 2131362785;
        public static int tvDescriptionCoverNote3 = 2131362786;
        public static int tvDescriptionTop = 2131362787;
        public static int tvEditorialFooterRight = 2131362788;
        public static int tvEditorialLocator = 2131362789;
        public static int tvEmpty = 2131362790;
        public static int tvHour = 2131362791;
        public static int tvLabel = 2131362792;
        public static int tvLittleLight = 2131362793;
        public static int tvMasNotesTitle = 2131362794;
        public static int tvNoteFooterLeft = 2131362795;
        public static int tvNoteFooterRight = 2131362796;
        public static int tvRelatedNotesTitle = 2131362797;
        public static int tvSectionName = 2131362798;
        public static int tvSectionNameInside = 2131362799;
        public static int tvSubtitle = 2131362800;
        public static int tvTitle = 2131362801;
        public static int tvTitleCoverNote1 = 2131362802;
        public static int tvTitleCoverNote3 = 2131362803;
        public static int tvTitleSectionCarousel = 2131362804;
        public static int tvTitleSectionNote = 2131362805;
        public static int tvTitleTop = 2131362806;
        public static int tvVersion = 2131362807;
        public static int tv_cover_error = 2131362808;
        public static int tv_error_message = 2131362809;
        public static int tv_error_title = 2131362810;
        public static int updateDataLabel = 2131362815;
        public static int userLoader = 2131362817;
        public static int userNameLabel = 2131362818;
        public static int userSection = 2131362819;
        public static int userText = 2131362820;
        public static int userTextField = 2131362821;
        public static int userTextInput = 2131362822;
        public static int videoWebView = 2131362825;
        public static int viewClick = 2131362827;
        public static int viewPager = 2131362828;
        public static int vpCoverGroup = 2131362837;
        public static int vpSigloTvGroup = 2131362838;
        public static int vpSupplementPages = 2131362839;
        public static int wbContent = 2131362840;
        public static int webView = 2131362841;
        public static int zoomImageView = 2131362856;

        /**
         * Private and empty, so id cannot be instantiated.
         */
        private id() {
        }
    }

    /**
     * Each field identifies a complete layout resource to be inflated as a whole. The views inside
     * a layout are reached through the id group instead.
     */
    public static final class layout {
        public static int activity_image_viewer = 2131558428;
        public static int activity_main = 2131558429;
        public static int activity_pdf_viewer = 2131558430;
        public static int activity_presentation_screen = 2131558431;
        public static int activity_section = 2131558432;
        public static int audio_player_widget = 2131558434;
        public static int blogs = 2131558435;
        public static int bottom_sheet_subscriber_alert = 2131558436;
        public static int comments_bottom_sheet = 2131558439;
        public static int connection_error_screen = 2131558440;
        public static int custom_menu_item = 2131558442;
        public static int custom_popup_menu = 2131558443;
        public static int custom_search_view = 2131558444;
        public static int dialog_fullscreen_esquela = 2131558460;
        public static int fragment_blog = 2131558473;
        public static int fragment_cover = 2131558474;
        public static int fragment_downloads_container = 2131558475;
        public static int fragment_editorial = 2131558476;
        public static int fragment_empty = 2131558477;
        public static int fragment_error = 2131558478;
        public static int fragment_login = 2131558479;
        public static int fragment_minute_by_minute = 2131558480;
        public static int fragment_newspaper_container = 2131558481;
        public static int fragment_note = 2131558482;
        public static int fragment_printed = 2131558483;
        public static int fragment_profile = 2131558484;
        public static int fragment_saved = 2131558485;
        public static int fragment_search = 2131558486;
        public static int fragment_search_initial = 2131558487;
        public static int fragment_search_result = 2131558488;
        public static int fragment_section = 2131558489;
        public static int fragment_side_navigation = 2131558490;
        public static int fragment_siglo_tv = 2131558491;
        public static int fragment_siglo_tv_player = 2131558492;
        public static int fragment_subscription = 2131558493;
        public static int fragment_supplements_container = 2131558494;
        public static int fragment_user = 2131558495;
        public static int header_item_editorial = 2131558496;
        /**
         * The ad layouts item_ad_banner_anchor through item_ad_container have neighbouring
         * identifiers (2131558499 to 2131558504). They are still separate resources, and each is
         * selected by name.
         */
        public static int item_ad_banner_anchor = 2131558499;
        public static int item_ad_banner_large = 2131558500;
        public static int item_ad_banner_large_320x600 = 2131558501;
        public static int item_ad_banner_medium_rectangle = 2131558502;
        public static int item_ad_close_button = 2131558503;
        public static int item_ad_container = 2131558504;
        public static int item_cartones_simple = 2131558505;
        public static int item_comment = 2131558506;
        public static int item_comment_reply = 2131558507;
        public static int item_cover_group = 2131558508;
        public static int item_cover_group_recyclerview = 2131558509;
        public static int item_cover_inner = 2131558510;
        public static int item_download = 2131558511;
        public static int item_download_newspaper = 2131558512;
        public static int item_download_newspaper_large = 2131558513;
        public static int item_download_supplement_large = 2131558514;
        public static int item_editorial = 2131558515;
        public static int item_editorial_group_recyclerview = 2131558516;
        public static int item_editorial_group_recyclerview_cartones = 2131558517;
        public static int item_esquela_card = 2131558518;
        public static int item_little_light_card = 2131558519;
        public static int item_little_light_card_type_one = 2131558520;
        public static int item_little_light_carousel_section = 2131558521;
        public static int item_minute_by_minute_carousel_type1 = 2131558522;
        public static int item_pdf_page = 2131558523;
        public static int item_section = 2131558524;
        public static int item_section_carousel = 2131558525;
        public static int item_section_carousel_type_one = 2131558526;
        public static int item_section_note_type_two = 2131558527;
        public static int item_section_top = 2131558528;
        public static int item_siglo_tv_bottom = 2131558529;
        public static int item_siglo_tv_group = 2131558530;
        public static int item_siglo_tv_inner = 2131558531;
        public static int item_siglo_tv_middle = 2131558532;
        public static int item_siglo_tv_top = 2131558533;
        public static int item_supplement_carousel = 2131558534;
        public static int item_video_playlist = 2131558535;
        public static int loading_note_view = 2131558536;
        public static int maintenance_error_screen = 2131558542;
        public static int mas_notes_list = 2131558543;
        public static int membership_information_layout = 2131558558;
        public static int menu_item_search = 2131558559;
        public static int menu_item_search_centered = 2131558560;
        public static int most_read_item = 2131558561;
        public static int nav_button_item = 2131558594;
        public static int nav_divider_item = 2131558595;
        public static int nav_header = 2131558596;
        public static int nav_simple_item = 2131558597;
        public static int nav_subtitle_item = 2131558598;
        public static int not_found_error_screen = 2131558599;
        public static int note_body_short_view = 2131558600;
        public static int note_footer_editorial = 2131558601;
        public static int note_footer_view = 2131558602;
        public static int note_header_view = 2131558603;
        /**
         * note_template_one_view and note_template_two_view are layouts. id.templateNoteDetailOne
         * and id.templateNoteDetailTwo are view identifiers, and attr.textPaddingHorizontal
         * belongs to the NoteTemplateOneView attribute set.
         */
        public static int note_template_one_view = 2131558604;
        public static int note_template_two_view = 2131558605;
        public static int note_type_ad_banner = 2131558606;
        public static int note_type_esquelas = 2131558607;
        public static int note_type_felicitaciones = 2131558608;
        public static int note_type_little_lights = 2131558609;
        public static int note_type_nosotros_carousel = 2131558610;
        public static int note_type_one_item = 2131558611;
        public static int note_type_one_item1 = 2131558612;
        public static int note_type_section_name = 2131558613;
        public static int note_type_three_item = 2131558614;
        public static int note_type_two_item = 2131558615;
        public static int printed_detail_item = 2131558632;
        public static int printed_detail_supplement_item = 2131558633;
        public static int printed_list_view = 2131558634;
        public static int related_note_type_one_item = 2131558635;
        public static int related_notes_list = 2131558636;
        public static int saved_item = 2131558637;
        public static int section_carousel_view = 2131558638;
        public static int shimmer_saved_item = 2131558642;
        public static int social_networks_layout = 2131558643;
        public static int text_view_with_drawable_clickable_view = 2131558647;
        public static int today_news_item = 2131558648;
        public static int toolbar_container_centered = 2131558649;
        public static int toolbar_container_view = 2131558650;
        public static int toolbar_section_container_view = 2131558651;
        public static int toolbar_section_container_view_centered = 2131558652;
        public static int topic_trend_item = 2131558653;
        public static int unexpected_error_screen = 2131558654;
        public static int view_back_to_top_button = 2131558655;

        /**
         * Private and empty, so layout cannot be instantiated.
         */
        private layout() {
        }
    }

    /**
     * Each field identifies a menu resource, numbered without gaps from 2131689472 to 2131689481
     * in name order.
     */
    public static final class menu {
        public static int bottom_navigation_menu = 2131689472;
        public static int menu_item_options = 2131689473;
        public static int navigation_view_menu = 2131689474;
        public static int popup_menu = 2131689475;
        public static int top_app_bar_main_menu = 2131689476;
        public static int top_app_bar_main_menu_test = 2131689477;
        public static int top_app_bar_minutebyminute_menu = 2131689478;
        public static int top_app_bar_note_menu = 2131689479;
        public static int top_app_bar_player_menu = 2131689480;
        public static int top_app_bar_section_menu = 2131689481;

        private menu() {
        }
    }

    /**
     * Launcher icon identifiers in the mipmap group. They are separate from the drawable fields
     * with the same names.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_background = 2131755009;
        public static int ic_launcher_foreground = 2131755010;
        public static int ic_launcher_round = 2131755011;

        /**
         * Private and empty, so mipmap cannot be instantiated.
         */
        private mipmap() {
        }
    }

    /**
     * Each field identifies a navigation graph resource. The same three names also occur in the id
     * group with other values, and only these values name the graph resources.
     */
    public static final class navigation {
        public static int nav_graph = 2131820544;
        public static int nav_graph_section = 2131820545;
        public static int note_graph = 2131820546;

        /**
         * Private and empty, so navigation cannot be instantiated.
         */
        private navigation() {
        }
    }

    /**
     * Each field is the identifier of a text resource, not the text itself. The words are looked
     * up at run time, so changing wording does not touch this class. Compartir and Guardar keep
     * their capitalised names as they stand, and each is just another identifier (2132017152 and
     * 2132017153).
     */
    public static final class string {
        public static int Compartir = 2132017152;
        public static int Guardar = 2132017153;
        public static int action_menu = 2132017181;
        public static int action_navigate = 2132017182;
        public static int action_save = 2132017183;
        public static int action_share = 2132017184;
        public static int action_sign_in = 2132017185;
        public static int action_sign_in_with_google = 2132017186;
        public static int all_items_deleted = 2132017187;
        public static int app_name = 2132017191;
        public static int back = 2132017193;
        public static int branch_label = 2132017200;
        public static int button_go_back = 2132017201;
        public static int button_retry = 2132017202;
        public static int cancel = 2132017210;
        public static int clear_all = 2132017214;
        public static int clear_all_message = 2132017215;
        public static int clear_all_title = 2132017216;
        public static int close = 2132017218;
        public static int cover_image_description = 2132017240;
        public static int cover_menu = 2132017241;
        /**
         * default_web_client_id, like the other configuration-style names in this group, holds
         * only the identifier of a string resource. The configured value lives in the resource
         * definitions and not in this class.
         */
        public static int default_web_client_id = 2132017244;
        public static int delete = 2132017245;
        public static int delete_confirmation_message = 2132017246;
        public static int delete_confirmation_title = 2132017247;
        public static int digital_file_label = 2132017249;
        public static int drawer_advertise_menu_label = 2132017250;
        public static int drawer_classifieds_menu_label = 2132017251;
        public static int drawer_culture_menu_label = 2132017252;
        public static int drawer_economy_menu_label = 2132017253;
        public static int drawer_editorial_menu_label = 2132017254;
        public static int drawer_faces_menu_label = 2132017255;
        public static int drawer_lagoon_menu_label = 2132017256;
        public static int drawer_lagoon_shop_menu_label = 2132017257;
        public static int drawer_meta_menu_label = 2132017258;
        public static int drawer_mex_and_eua_menu_label = 2132017259;
        public static int drawer_minute_by_minute_menu_label = 2132017260;
        public static int drawer_obituaries_menu_label = 2132017261;
        public static int drawer_shows_menu_label = 2132017262;
        public static int drawer_siglo_tv_menu_label = 2132017263;
        public static int drawer_subscribe_menu_label = 2132017264;
        public static int drawer_world_menu_label = 2132017265;
        public static int error_404_message = 2132017267;
        public static int error_404_title = 2132017268;
        public static int error_connection_message = 2132017270;
        public static int error_connection_title = 2132017271;
        public static int error_icon_description = 2132017273;
        public static int error_maintenance_message = 2132017274;
        public static int error_maintenance_title = 2132017275;
        public static int error_unexpected_message = 2132017276;
        public static int error_unexpected_title = 2132017277;
        public static int fee_label = 2132017337;
        /**
         * firebase_database_url through google_storage_bucket, together with project_id further
         * down, are identifiers of string resources only. Reading the actual configuration
         * requires resolving each identifier.
         */
        public static int firebase_database_url = 2132017338;
        public static int force_logout_label = 2132017339;
        public static int forgot_password_label = 2132017340;
        public static int gcm_defaultSenderId = 2132017341;
        public static int google_api_key = 2132017342;
        public static int google_app_id = 2132017343;
        public static int google_crash_reporting_api_key = 2132017344;
        public static int google_storage_bucket = 2132017345;
        public static int headphones = 2132017346;
        public static int ic_menu = 2132017348;
        public static int ic_search = 2132017349;
        public static int image_description = 2132017351;
        public static int item_deleted = 2132017357;
        public static int last_connection_label = 2132017359;
        public static int member_since_label = 2132017455;
        public static int more = 2132017456;
        public static int most_read_label = 2132017457;
        public static int my_comments_label = 2132017520;
        public static int name_label = 2132017521;
        public static int name_note = 2132017522;
        public static int navigation_drawer_close = 2132017528;
        public static int navigation_drawer_open = 2132017529;
        public static int newspaper_archive_label = 2132017531;
        public static int no_downloads = 2132017532;
        public static int not_account_yet_label = 2132017533;
        public static int note_detail_title = 2132017535;
        public static int page_default = 2132017548;
        public static int period_label = 2132017554;
        public static int printed_menu = 2132017555;
        public static int profile_account_label = 2132017556;
        public static int profile_appearance_label = 2132017557;
        public static int profile_appearance_value = 2132017558;
        public static int profile_create_account_label = 2132017559;
        public static int profile_general_label = 2132017560;
        public static int profile_login_label = 2132017561;
        public static int profile_menu = 2132017562;
        public static int profile_notifications_description = 2132017563;
        public static int profile_notifications_label = 2132017564;
        public static int profile_preferences_label = 2132017565;
        public static int profile_privacy_policy_label = 2132017566;
        public static int profile_rate_app_label = 2132017567;
        public static int profile_report_problem_label = 2132017568;
        public static int profile_terms_label = 2132017569;
        public static int profile_top_menu_label = 2132017570;
        public static int project_id = 2132017572;
        public static int prompt_password = 2132017573;
        public static int prompt_user = 2132017574;
        public static int published_on_label = 2132017575;
        public static int read_comments_label = 2132017578;
        public static int register_here_label = 2132017579;
        public static int save = 2132017588;
        public static int saved_menu = 2132017589;
        public static int search_by_topic_label = 2132017590;
        public static int searchbar_hint = 2132017592;
        public static int share = 2132017597;
        public static int siglo_home = 2132017600;
        public static int social_media_facebook = 2132017601;
        public static int social_media_instagram = 2132017602;
        public static int social_media_tiktok = 2132017603;
        public static int social_media_twitter = 2132017604;
        public static int social_media_youtube = 2132017605;
        public static int subscriber_information_label = 2132017610;
        public static int subscriber_number_label = 2132017611;
        public static int supplement_cover = 2132017612;
        public static int supplement_page = 2132017613;
        public static int supplement_page_image = 2132017614;
        public static int supplement_pages = 2132017615;
        public static int tab_announcements_label = 2132017618;
        public static int tab_my_downloads_label = 2132017619;
        public static int tab_newspaper_archives_label = 2132017620;
        public static int tab_supplements_label = 2132017621;
        /**
         * terms_and_conditions_html_label and terms_and_conditions_label are two separate string
         * identifiers (2132017623 and 2132017624). Which one a caller uses decides which text it
         * receives.
         */
        public static int terms_and_conditions_html_label = 2132017623;
        public static int terms_and_conditions_label = 2132017624;
        public static int today_news_label = 2132017625;
        public static int trending_label = 2132017628;
        public static int update_data_label = 2132017629;
        public static int user_label = 2132017630;
        public static int version_label = 2132017631;
        public static int web_client = 2132017633;

        /**
         * Private and empty, so string cannot be instantiated.
         */
        private string() {
        }
    }

    /**
     * Each field identifies a style or theme resource. Underscores in the field names stand where
     * the resource names have dots, following the usual resource naming convention. The list order
     * is not numeric: ThemeOverlayBottomNavigationView (2132083507) comes before
     * Theme_Black_NoActionBar_Fullscreen (2132083302).
     */
    public static final class style {
        /**
         * Base_Theme_SelviRaDeTorreon (2132082777) and Theme_SelviRaDeTorreon (2132083309) are two
         * distinct theme identifiers, so code applying a theme must choose one of them explicitly.
         */
        public static int Base_Theme_SelviRaDeTorreon = 2132082777;
        public static int CustomAppBarStyle = 2132082986;
        public static int CustomBottomNavigationStyle = 2132082987;
        public static int CustomTextInputLayoutStyle = 2132082988;
        public static int RoundedImageView = 2132083060;
        public static int ShapeAppearance_CustomTextInputLayout_Corner_ExtraSmall = 2132083078;
        public static int TextAppearance_CustomTextInputLayout_BodyLarge = 2132083199;
        public static int TextAppearance_CustomTextInputLayout_BodySmall = 2132083200;
        public static int TextAppearance_ESDTApp_FiraSansCondensed400Regular = 2132083212;
        public static int TextAppearance_ESDTApp_FiraSansCondensed500Medium = 2132083213;
        public static int TextAppearance_ESDTApp_FiraSansCondensed600SemiBold = 2132083214;
        public static int TextAppearance_ESDTApp_FiraSansExtraCondensed400Regular = 2132083215;
        public static int TextAppearance_ESDTApp_FiraSansExtraCondensed500Medium = 2132083216;
        public static int TextAppearance_ESDTApp_FiraSansExtraCondensed600SemiBold = 2132083217;
        public static int TextAppearance_ESDTApp_NotoSerif400Regular = 2132083218;
        public static int TextAppearance_ESDTApp_NotoSerif500Medium = 2132083219;
        public static int TextAppearance_ESDTApp_NotoSerif700Bold = 2132083220;
        public static int TextAppearance_ESDTApp_NotoSerifItalic = 2132083221;
        public static int TextAppearance_ESDTApp_PrintedTabs = 2132083222;
        public static int TextAppearance_ESDTApp_SearchViewHint = 2132083223;
        public static int ThemeOverlayBottomNavigationView = 2132083507;
        public static int ThemeOverlayTextInputLayout = 2132083508;
        public static int Theme_Black_NoActionBar_Fullscreen = 2132083302;
        public static int Theme_SelviRaDeTorreon = 2132083309;
        public static int ToolbarTitleTextStyle = 2132083509;

        /**
         * Private and empty, so style cannot be instantiated.
         */
        private style() {
        }
    }

    /**
     * Links custom view attribute sets to positions. Each array lists attr values in ascending
     * order, and each ViewName_attrName constant is that attribute's index in the ViewName array.
     * Attributes read through such an array are looked up by these indexes. For example,
     * FooterNoteView_rightTextSize is 6, and FooterNoteView[6] is 2130969604, which equals
     * attr.rightTextSize.
     */
    public static final class styleable {
        /**
         * Positions 0 to 3 in BodyShortNoteView. Index 1 (title) selects 2130969884 from that
         * array, the value of attr.title.
         */
        public static int BodyShortNoteView_lineTint = 0;
        public static int BodyShortNoteView_title = 1;
        public static int BodyShortNoteView_titleColor = 2;
        public static int BodyShortNoteView_titleSize = 3;
        /**
         * Positions 0 to 6 in FooterNoteView. The left-side group takes 1 to 3 and the right-side
         * group takes 4 to 6, with clockTint first at 0 because its value is the smallest.
         */
        public static int FooterNoteView_clockTint = 0;
        public static int FooterNoteView_leftText = 1;
        public static int FooterNoteView_leftTextColor = 2;
        public static int FooterNoteView_leftTextSize = 3;
        public static int FooterNoteView_rightText = 4;
        public static int FooterNoteView_rightTextColor = 5;
        public static int FooterNoteView_rightTextSize = 6;
        /**
         * Positions 0 to 7 in HeaderNoteView. lineTint is 3 here but 0 in BodyShortNoteView, so
         * each constant works only with the array named in its prefix.
         */
        public static int HeaderNoteView_dotsGravity = 0;
        public static int HeaderNoteView_dotsTint = 1;
        public static int HeaderNoteView_dotsVisibility = 2;
        public static int HeaderNoteView_lineTint = 3;
        public static int HeaderNoteView_lineVisibility = 4;
        public static int HeaderNoteView_title = 5;
        public static int HeaderNoteView_titleColor = 6;
        public static int HeaderNoteView_titleSize = 7;
        /**
         * NoteTemplateOneView has only one attribute, so index 0 is its only valid position.
         */
        public static int NoteTemplateOneView_textPaddingHorizontal = 0;
        /**
         * SectionCarouselView also has one attribute, so index 0 refers to attr.image
         * (2130969193).
         */
        public static int SectionCarouselView_image = 0;
        /**
         * Positions 0 to 2 in TextViewWithDrawableClickable: drawableEndCompat,
         * drawableStartCompat, then label, matching their ascending values.
         */
        public static int TextViewWithDrawableClickable_drawableEndCompat = 0;
        public static int TextViewWithDrawableClickable_drawableStartCompat = 1;
        public static int TextViewWithDrawableClickable_label = 2;
        /**
         * The four entries equal attr.lineTint, attr.title, attr.titleColor and attr.titleSize, in
         * that order. Inserting or reordering an entry would shift the meaning of every
         * BodyShortNoteView_ index constant.
         */
        public static int[] BodyShortNoteView = {
                2130969342,
                2130969884,
                2130969887,
                2130969896
        };
        /**
         * The seven entries equal attr.clockTint, leftText, leftTextColor, leftTextSize,
         * rightText, rightTextColor and rightTextSize, at indexes 0 to 6. They must stay aligned
         * with the FooterNoteView_ constants above.
         */
        public static int[] FooterNoteView = {
                2130968820,
                2130969332,
                2130969333,
                2130969334,
                2130969602,
                2130969603,
                2130969604
        };
        /**
         * The eight entries equal attr.dotsGravity, dotsTint, dotsVisibility, lineTint,
         * lineVisibility, title, titleColor and titleSize, at indexes 0 to 7. The array reuses the
         * values of lineTint and the three title attributes that BodyShortNoteView also lists.
         */
        public static int[] HeaderNoteView = {
                2130969001,
                2130969006,
                2130969007,
                2130969342,
                2130969343,
                2130969884,
                2130969887,
                2130969896
        };
        /**
         * Single entry equal to attr.textPaddingHorizontal (2130969844), read with
         * NoteTemplateOneView_textPaddingHorizontal = 0.
         */
        public static int[] NoteTemplateOneView = {
                2130969844
        };
        /**
         * Single entry equal to attr.image (2130969193), read with SectionCarouselView_image = 0.
         */
        public static int[] SectionCarouselView = {
                2130969193
        };
        /**
         * Three entries equal to attr.drawableEndCompat, attr.drawableStartCompat and attr.label.
         * They are in ascending order and matched by the TextViewWithDrawableClickable_ constants
         * 0, 1 and 2.
         */
        public static int[] TextViewWithDrawableClickable = {
                2130969014,
                2130969018,
                2130969251
        };

        /**
         * Private and empty, so styleable cannot be instantiated.
         */
        private styleable() {
        }
    }

    /**
     * Identifiers of raw xml resources. backup_rules (2132213760) and data_extraction_rules
     * (2132213761) are the two entries.
     */
    public static final class xml {
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;

        /**
         * Private and empty, so xml cannot be instantiated.
         */
        private xml() {
        }
    }
}
