package com.app.qubednetwork;

public final class R {

    private R() {
    }

    public static final class animator {

        private animator() {
        }

        public static int btn_press_anim = 2130837504;
    }

    public static final class array {

        private array() {
        }

        public static int com_google_android_gms_fonts_certs = 2130903042;
        public static int com_google_android_gms_fonts_certs_dev = 2130903043;
        public static int com_google_android_gms_fonts_certs_prod = 2130903044;
        public static int preloaded_fonts = 2130903045;
    }

    public static final class color {

        private color() {
        }

        public static int bg = 2131099711;
        public static int black = 2131099712;
        public static int circle_bg = 2131099743;
        public static int dark = 2131099756;
        public static int dark_grey = 2131099757;
        public static int dark_navy = 2131099758;
        public static int disable_dark = 2131099808;
        public static int grey = 2131099814;
        public static int grey_text = 2131099815;
        public static int hint_text = 2131099818;
        public static int light_navy = 2131099819;
        public static int line_separator = 2131099820;
        public static int navy_blue = 2131100444;
        public static int status_bar = 2131100463;
        public static int switch_thumb_selector = 2131100470;
        public static int switch_track_selector = 2131100471;
        public static int transparent = 2131100475;
        public static int white = 2131100476;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int a = 2131230774;
        public static int about_activity_button_background = 2131230854;
        public static int about_vector = 2131230855;
        public static int angryimg = 2131230903;
        public static int angryimg_1 = 2131230904;
        public static int background_like_btn = 2131230991;
        public static int background_social_icons = 2131230992;
        public static int baseline_access_time_24 = 2131230993;
        public static int baseline_arrow_back_24 = 2131230994;
        public static int baseline_arrow_forward_ios_24 = 2131230995;
        public static int baseline_auto_awesome_mosaic_24 = 2131230996;
        public static int baseline_close_24 = 2131230997;
        public static int baseline_contact_support_24 = 2131230998;
        public static int baseline_delete_24 = 2131230999;
        public static int baseline_done_24 = 2131231000;
        public static int baseline_edit_24 = 2131231001;
        public static int baseline_group_24 = 2131231002;
        public static int baseline_groups_24 = 2131231003;
        public static int baseline_home_24 = 2131231004;
        public static int baseline_info_24 = 2131231005;
        public static int baseline_lock_24 = 2131231006;
        public static int baseline_newspaper_24 = 2131231007;
        public static int baseline_notes_24 = 2131231008;
        public static int baseline_notifications_none_24 = 2131231009;
        public static int baseline_person_24 = 2131231010;
        public static int baseline_privacy_tip_24 = 2131231011;
        public static int baseline_settings_24 = 2131231012;
        public static int baseline_sticky_note_2_24 = 2131231013;
        public static int baseline_thumb_up_filled = 2131231014;
        public static int baseline_thumb_up_off_alt_24 = 2131231015;
        public static int bg_circle = 2131231016;
        public static int blue_background_news = 2131231017;
        public static int bottom_nav_color = 2131231018;
        public static int btc = 2131231019;
        public static int button_state_color = 2131231030;
        public static int card_background_curved = 2131231031;
        public static int card_background_invite = 2131231032;
        public static int card_news_background = 2131231033;
        public static int check = 2131231035;
        public static int circle_background = 2131231036;
        public static int circle_background_start = 2131231037;
        public static int circle_dashboard = 2131231038;
        public static int circle_spiiner = 2131231039;
        public static int circle_spinner = 2131231040;
        public static int circle_start = 2131231041;
        public static int demo_img = 2131231062;
        public static int etc = 2131231068;
        public static int gift_box = 2131231318;
        public static int gradient = 2131231321;
        public static int gradient_1 = 2131231322;
        public static int group = 2131231323;
        public static int ic_launcher_background = 2131231336;
        public static int ic_launcher_foreground = 2131231337;
        public static int ic_launcher_small = 2131231338;
        public static int ic_locked = 2131231339;
        public static int ic_stat_name = 2131231349;
        public static int icon_back = 2131231350;
        public static int icon_back_navy = 2131231351;
        public static int icon_invite = 2131231352;
        public static int icon_logout = 2131231353;
        public static int icon_rewards = 2131231354;
        public static int icon_security = 2131231355;
        public static int icon_spinner = 2131231356;
        public static int img = 2131231357;
        public static int img_news = 2131231358;
        public static int insta_icon = 2131231359;
        public static int instagram = 2131231360;
        public static int invite_edit_backgroud = 2131231361;
        public static int loading_image = 2131231362;
        public static int loading_thumbnail = 2131231363;
        public static int main_button_background = 2131231375;
        public static int main_button_background_disbale = 2131231376;
        public static int mining_bg = 2131231387;
        public static int money_exchange = 2131231388;
        public static int nav_background_curved = 2131231427;
        public static int news_image2 = 2131231429;
        public static int news_image_background = 2131231430;
        public static int no_profile_picture = 2131231431;
        public static int one_piece_1 = 2131231446;
        public static int one_piece_10 = 2131231447;
        public static int one_piece_11 = 2131231448;
        public static int one_piece_12 = 2131231449;
        public static int one_piece_13 = 2131231450;
        public static int one_piece_14 = 2131231451;
        public static int one_piece_15 = 2131231452;
        public static int one_piece_16 = 2131231453;
        public static int one_piece_17 = 2131231454;
        public static int one_piece_18 = 2131231455;
        public static int one_piece_19 = 2131231456;
        public static int one_piece_2 = 2131231457;
        public static int one_piece_20 = 2131231458;
        public static int one_piece_21 = 2131231459;
        public static int one_piece_22 = 2131231460;
        public static int one_piece_23 = 2131231461;
        public static int one_piece_24 = 2131231462;
        public static int one_piece_25 = 2131231463;
        public static int one_piece_3 = 2131231464;
        public static int one_piece_4 = 2131231465;
        public static int one_piece_5 = 2131231466;
        public static int one_piece_6 = 2131231467;
        public static int one_piece_7 = 2131231468;
        public static int one_piece_8 = 2131231469;
        public static int one_piece_9 = 2131231470;
        public static int open_box = 2131231471;
        public static int password_png = 2131231472;
        public static int profile_pic = 2131231473;
        public static int rounded_dialog_background = 2131231492;
        public static int settings_item_bg = 2131231493;
        public static int sol = 2131231494;
        public static int telegram = 2131231495;
        public static int text_input_background = 2131231497;
        public static int transfer_hhv = 2131231500;
        public static int triangle_spinner = 2131231501;
        public static int twitter = 2131231502;
        public static int usdt_ = 2131231503;
        public static int wallet = 2131231504;
        public static int withdrawal = 2131231505;
        public static int women_logout = 2131231506;
    }

    public static final class font {

        private font() {
        }

        public static int baloo_bhai_2 = 2131296256;
        public static int baloo_bhai_2_bold = 2131296257;
        public static int baloo_bhai_2_medium = 2131296258;
        public static int baloo_bhai_2_semibold = 2131296259;
        public static int inter = 2131296260;
        public static int inter_light = 2131296261;
        public static int mercenary_black = 2131296262;
        public static int pixeloidmono = 2131296263;
        public static int pixeloidsans = 2131296264;
        public static int pixeloidsansbold = 2131296265;
        public static int publicpixel = 2131296266;
        public static int retropixel = 2131296267;
    }

    public static final class id {

        private id() {
        }

        public static int Relativespin = 2131361849;
        public static int aboutUs = 2131361881;
        public static int aboutUsBtn = 2131361882;
        public static int aboutUsLayout = 2131361883;
        public static int acceptTerm = 2131361885;
        public static int accountSecurtiy = 2131361919;
        public static int acctSecurityLayout = 2131361920;
        public static int animation_view = 2131362001;
        public static int approx = 2131362024;
        public static int backIcon = 2131362033;
        public static int back_icon = 2131362034;
        public static int badgesContainer = 2131362035;
        public static int balance_text = 2131362036;
        public static int bottom_nav = 2131362049;
        public static int box_body = 2131362055;
        public static int box_icon = 2131362060;
        public static int box_item_text = 2131362062;
        public static int btc = 2131362071;
        public static int btnCancel = 2131362072;
        public static int btnConfirm = 2131362073;
        public static int btnCreatePassword = 2131362074;
        public static int btnDismiss = 2131362075;
        public static int btnLogin = 2131362076;
        public static int btnLogout = 2131362077;
        public static int btnSave = 2131362078;
        public static int btnSend = 2131362079;
        public static int btnSendMail = 2131362080;
        public static int btnShare = 2131362081;
        public static int btnSignUp = 2131362082;
        public static int btnVerify = 2131362083;
        public static int btn_start_download = 2131362087;
        public static int ccp_loadFullNumber = 2131362095;
        public static int changePassLayout = 2131362104;
        public static int circleImageView2 = 2131362108;
        public static int claim = 2131362110;
        public static int close_icon = 2131362115;
        public static int contactUsBtn = 2131362121;
        public static int dailyRewardHint = 2131362137;
        public static int deeleteUsBtn = 2131362144;
        public static int delete_icon2 = 2131362146;
        public static int description = 2131362149;
        public static int dismiss_button = 2131362165;
        public static int editBtn = 2131362180;
        public static int editProfileLayout = 2131362181;
        public static int edtTextConfirmPass = 2131362184;
        public static int edtTextConfirmPassword = 2131362185;
        public static int edtTextEmail = 2131362186;
        public static int edtTextOtp = 2131362187;
        public static int edtTextPassword = 2131362188;
        public static int edtTextPhone = 2131362189;
        public static int edtTextUserUrl = 2131362190;
        public static int edtTextUsername = 2131362191;
        public static int ellipse_23 = 2131362193;
        public static int error_message = 2131362202;
        public static int eth = 2131362203;
        public static int everyHour = 2131362204;
        public static int exchangeBtn = 2131362205;
        public static int exchangeBtnText = 2131362206;
        public static int faqBtn = 2131362218;
        public static int forgetPass = 2131362236;
        public static int forward2 = 2131362237;
        public static int forward3 = 2131362238;
        public static int forward4 = 2131362239;
        public static int forward_icon = 2131362240;
        public static int frameLayout = 2131362242;
        public static int fullName = 2131362244;
        public static int group_61 = 2131362256;
        public static int home = 2131362263;
        public static int icon2 = 2131362268;
        public static int icon3 = 2131362269;
        public static int iconSocial = 2131362270;
        public static int imageNews = 2131362277;
        public static int imageView = 2131362278;
        public static int imageView5 = 2131362279;
        public static int imageView7 = 2131362280;
        public static int income = 2131362293;
        public static int instagram_layout = 2131362296;
        public static int invite = 2131362301;
        public static int inviteTeam = 2131362302;
        public static int inviteText = 2131362303;
        public static int invite_friends = 2131362304;
        public static int invite_layout = 2131362305;
        public static int layoutLikes = 2131362314;
        public static int likeIcon = 2131362319;
        public static int limitWheel = 2131362320;
        public static int linearLayout12 = 2131362324;
        public static int linearLayoutAcceptTerm = 2131362325;
        public static int linearLayoutLogin = 2131362326;
        public static int linearLayoutSignUp = 2131362327;
        public static int logoutIcon = 2131362334;
        public static int logoutUserLayout = 2131362335;
        public static int luckyWheel = 2131362337;
        public static int miningLvlDescription = 2131362368;
        public static int miningLvlName = 2131362369;
        public static int miningLvlTotal = 2131362370;
        public static int miningTime = 2131362371;
        public static int name = 2131362407;
        public static int native_ad_layout = 2131362408;
        public static int nestedScrollView = 2131362421;
        public static int newsDate = 2131362425;
        public static int newsDescription = 2131362426;
        public static int newsImage = 2131362427;
        public static int newsLayout = 2131362428;
        public static int newsTitle = 2131362429;
        public static int nextLvlLy = 2131362430;
        public static int nextPerks = 2131362431;
        public static int noRecord = 2131362432;
        public static int oldAccountLvlDescription = 2131362445;
        public static int oldAccountLvlName = 2131362446;
        public static int oldAccountLvlTotal = 2131362447;
        public static int one_piece_1 = 2131362453;
        public static int one_piece_10 = 2131362454;
        public static int one_piece_11 = 2131362455;
        public static int one_piece_12 = 2131362456;
        public static int one_piece_13 = 2131362457;
        public static int one_piece_14 = 2131362458;
        public static int one_piece_15 = 2131362459;
        public static int one_piece_16 = 2131362460;
        public static int one_piece_17 = 2131362461;
        public static int one_piece_18 = 2131362462;
        public static int one_piece_19 = 2131362463;
        public static int one_piece_2 = 2131362464;
        public static int one_piece_20 = 2131362465;
        public static int one_piece_21 = 2131362466;
        public static int one_piece_22 = 2131362467;
        public static int one_piece_23 = 2131362468;
        public static int one_piece_24 = 2131362469;
        public static int one_piece_25 = 2131362470;
        public static int one_piece_3 = 2131362471;
        public static int one_piece_4 = 2131362472;
        public static int one_piece_5 = 2131362473;
        public static int one_piece_6 = 2131362474;
        public static int one_piece_7 = 2131362475;
        public static int one_piece_8 = 2131362476;
        public static int one_piece_9 = 2131362477;
        public static int otherCurrency = 2131362483;
        public static int pass_icon = 2131362493;
        public static int pass_icon1 = 2131362494;
        public static int pass_icon12 = 2131362495;
        public static int pass_icon2 = 2131362496;
        public static int picFrame = 2131362502;
        public static int pointsToNextLevel = 2131362505;
        public static int privacyUsBtn = 2131362511;
        public static int privacy_icon2 = 2131362512;
        public static int profile = 2131362513;
        public static int profileIcon = 2131362514;
        public static int profilePic = 2131362515;
        public static int progressBar = 2131362516;
        public static int progressBar1 = 2131362517;
        public static int pushSwitch = 2131362520;
        public static int push_icon = 2131362521;
        public static int rcv = 2131362524;
        public static int recyclerView = 2131362526;
        public static int recycler_icons = 2131362528;
        public static int recycler_news = 2131362529;
        public static int rem_time = 2131362530;
        public static int restPassText = 2131362533;
        public static int rewards = 2131362541;
        public static int roapmap = 2131362549;
        public static int security_icon = 2131362586;
        public static int settings = 2131362590;
        public static int social_text = 2131362607;
        public static int sol = 2131362609;
        public static int spin = 2131362616;
        public static int spinLvlDescription = 2131362617;
        public static int spinLvlName = 2131362618;
        public static int spinLvlTotal = 2131362619;
        public static int startMining = 2131362632;
        public static int startText = 2131362633;
        public static int stats = 2131362638;
        public static int status = 2131362639;
        public static int swipe = 2131362648;
        public static int team = 2131362663;
        public static int termConditionText = 2131362664;
        public static int termsAndCondBtn = 2131362665;
        public static int terms_icon2 = 2131362666;
        public static int text1 = 2131362668;
        public static int textCopy = 2131362670;
        public static int textLikes = 2131362672;
        public static int textView = 2131362677;
        public static int textView2 = 2131362678;
        public static int textView3 = 2131362679;
        public static int textView4 = 2131362680;
        public static int textView5 = 2131362681;
        public static int tick = 2131362698;
        public static int timeLeft = 2131362700;
        public static int title = 2131362701;
        public static int titleEdit = 2131362703;
        public static int titleNews = 2131362704;
        public static int token = 2131362707;
        public static int total = 2131362710;
        public static int totalBalance = 2131362711;
        public static int totalInviteLvlDescription = 2131362712;
        public static int totalInviteLvlName = 2131362713;
        public static int totalInviteLvlTotal = 2131362714;
        public static int totalTeam = 2131362715;
        public static int totalTokenGenerate = 2131362716;
        public static int transferBtn = 2131362718;
        public static int transferBtnText = 2131362719;
        public static int updateMessage = 2131362741;
        public static int updateNow = 2131362742;
        public static int usdt = 2131362743;
        public static int userCurrentLvl = 2131362745;
        public static int userCurrentPoints = 2131362746;
        public static int userLevel = 2131362747;
        public static int userLevelB = 2131362748;
        public static int userMail = 2131362749;
        public static int userName = 2131362750;
        public static int userPerks = 2131362751;
        public static int username = 2131362752;
        public static int validUsernameText = 2131362753;
        public static int wallet = 2131362764;
        public static int wheelsLeft = 2131362766;
        public static int whitePaperBtn = 2131362768;
        public static int withdrawBtn = 2131362772;
        public static int withdrawBtnText = 2131362773;
    }

    public static final class layout {

        private layout() {
        }

        public static int activity_about = 2131558428;
        public static int activity_account_security = 2131558429;
        public static int activity_edit_profile_picture = 2131558430;
        public static int activity_home = 2131558431;
        public static int activity_login_activty = 2131558432;
        public static int activity_main = 2131558433;
        public static int activity_news = 2131558434;
        public static int activity_otp_actvity = 2131558435;
        public static int activity_password_change = 2131558436;
        public static int activity_password_reset = 2131558437;
        public static int activity_referal = 2131558438;
        public static int activity_set_password = 2131558439;
        public static int activity_settings = 2131558440;
        public static int activity_sign_up = 2131558441;
        public static int activity_sign_up_otp = 2131558442;
        public static int activity_splash = 2131558443;
        public static int activity_user_levels = 2131558444;
        public static int activity_username = 2131558445;
        public static int background_layout_ellipse = 2131558461;
        public static int dialog_error = 2131558481;
        public static int dialog_loading = 2131558482;
        public static int dialog_logout = 2131558483;
        public static int dialog_one_time = 2131558484;
        public static int dialog_reset_password = 2131558485;
        public static int dialog_reward_collect = 2131558486;
        public static int dialog_update = 2131558487;
        public static int edit_profile_activity = 2131558489;
        public static int fragment_dashboard = 2131558491;
        public static int fragment_invite = 2131558492;
        public static int fragment_news = 2131558493;
        public static int fragment_profile = 2131558494;
        public static int fragment_rewards = 2131558495;
        public static int fragment_team = 2131558496;
        public static int fragment_wallet = 2131558497;
        public static int item_badges = 2131558498;
        public static int item_reward_box = 2131558501;
        public static int item_team = 2131558502;
        public static int layout_news = 2131558520;
        public static int social_icons_layout = 2131558616;
    }

    public static final class menu {

        private menu() {
        }

        public static int bottom_menu = 2131689472;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static int ic_launcher = 2131755008;
        public static int ic_launcher_background = 2131755009;
        public static int ic_launcher_foreground = 2131755010;
        public static int ic_launcher_monochrome = 2131755011;
    }

    public static final class raw {

        private raw() {
        }

        public static int animation = 2131886081;
        public static int animation_block = 2131886082;
        public static int animation_test = 2131886083;
        public static int box_rotate = 2131886087;
        public static int loading = 2131886137;
        public static int loading2 = 2131886138;
    }

    public static final class string {

        private string() {
        }

        public static int _00_00_00 = 2131951617;
        public static int _10_coins = 2131951618;
        public static int _20_coins = 2131951619;
        public static int _30_coins = 2131951620;
        public static int about_us = 2131951648;
        public static int accept_our = 2131951649;
        public static int account_information = 2131951650;
        public static int account_security = 2131951651;
        public static int ad = 2131951652;
        public static int ad_description = 2131951653;
        public static int already_have_an_account = 2131951708;
        public static int app_name = 2131951710;
        public static int badges = 2131951724;
        public static int balance = 2131951725;
        public static int balanceTotal = 2131951726;
        public static int bonus_instruction = 2131951727;
        public static int bonus_instructions = 2131951728;
        public static int boost_your_earning_rate = 2131951729;
        public static int cancel = 2131951743;
        public static int change_password = 2131951744;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951750;
        public static int confirm = 2131951769;
        public static int confirm_password = 2131951770;
        public static int contact_us = 2131951771;
        public static int copy = 2131951772;
        public static int create = 2131951774;
        public static int create_new_password = 2131951775;
        public static int current_level = 2131951776;
        public static int date = 2131951777;
        public static int dismiss = 2131951778;
        public static int earn_money_by_refer = 2131951780;
        public static int edit_profile = 2131951781;
        public static int email_send_instruction = 2131951782;
        public static int email_user = 2131951783;
        public static int enter_confirm_password = 2131951784;
        public static int enter_email = 2131951785;
        public static int enter_name = 2131951786;
        public static int enter_otp_here = 2131951787;
        public static int enter_password = 2131951788;
        public static int enter_verification_code = 2131951789;
        public static int error = 2131951790;
        public static int faq = 2131951799;
        public static int follow_reward_instructions = 2131951801;
        public static int follow_us = 2131951802;
        public static int forget_password = 2131951803;
        public static int gcm_defaultSenderId = 2131951804;
        public static int google_api_key = 2131951805;
        public static int google_app_id = 2131951806;
        public static int google_crash_reporting_api_key = 2131951807;
        public static int google_storage_bucket = 2131951808;
        public static int hello_blank_fragment = 2131951809;
        public static int home = 2131951811;
        public static int instruction_username = 2131951813;
        public static int invite = 2131951814;
        public static int invite_friends = 2131951815;
        public static int level_perks = 2131951817;
        public static int likes = 2131951818;
        public static int limits_wheels = 2131951819;
        public static int loading = 2131951820;
        public static int login = 2131951825;
        public static int login_to_your_account = 2131951826;
        public static int logout = 2131951827;
        public static int logout_confirmation_text = 2131951828;
        public static int mk123456 = 2131951866;
        public static int my_wheel_3 = 2131951929;
        public static int name_instructions = 2131951930;
        public static int name_user = 2131951931;
        public static int need_an_account_login = 2131951935;
        public static int new_password_instruction = 2131951936;
        public static int news = 2131951937;
        public static int news_description = 2131951938;
        public static int news_title = 2131951939;
        public static int no_boost = 2131951940;
        public static int one_piece = 2131951955;
        public static int otp = 2131951956;
        public static int password_instruction_for_rest = 2131951957;
        public static int phone_instructions = 2131951966;
        public static int phone_number = 2131951967;
        public static int please_enter_your_user_account_email_address = 2131951968;
        public static int profile = 2131951969;
        public static int project_id = 2131951970;
        public static int reach_your_next_level = 2131951971;
        public static int reset_password = 2131951972;
        public static int rewards = 2131951973;
        public static int save = 2131951981;
        public static int send = 2131951988;
        public static int send_email = 2131951989;
        public static int set_password = 2131951990;
        public static int settings = 2131951991;
        public static int share = 2131951992;
        public static int signUp = 2131951995;
        public static int sign_out = 2131951996;
        public static int spinner = 2131951997;
        public static int start = 2131951998;
        public static int team = 2131952000;
        public static int terms_conditions = 2131952001;
        public static int time_mining = 2131952002;
        public static int time_mining_start = 2131952003;
        public static int update_available = 2131952004;
        public static int update_now = 2131952005;
        public static int user_email = 2131952006;
        public static int username = 2131952007;
        public static int valid_username_instruction = 2131952008;
        public static int verify = 2131952009;
        public static int verify_otp = 2131952010;
        public static int wallet = 2131952011;
        public static int welcome_to_mining_app = 2131952013;
        public static int white_paper = 2131952014;
        public static int who_referred_you = 2131952015;
        public static int wlcm_msg = 2131952016;
        public static int yes_logout = 2131952017;
    }

    public static final class style {

        private style() {
        }

        public static int Base_Theme_MiningApp = 2132017299;
        public static int BottomNavigationViewTextStyle = 2132017467;
        public static int Theme_AppCompat_Dialog_ = 2132017724;
        public static int Theme_MiningApp = 2132017818;
        public static int roundedImageViewAll = 2132018333;
    }

    public static final class xml {

        private xml() {
        }

        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;
        public static int network_security_config = 2132148229;
    }
}
