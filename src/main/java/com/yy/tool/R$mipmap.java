/*
 * Declares one integer constant per named mipmap resource, so other code can refer to each image
 * by field name instead of a raw number. Every value shares the upper half 0x7f0d and differs only
 * in its lower 16 bits, which run from 0x0000 (arrow_right) to 0x00d1 (white_close) here. The
 * class carries no state or behaviour beyond these constants and is never instantiated; readers
 * only touch its static fields.
 */
package com.yy.tool;

/** @noinspection ALL*/
public final class R$mipmap {
    /**
     * The private constructor, together with the final class, makes the class a pure holder of
     * constants: no instance can be created and no subclass can add members, so every reference
     * goes through the static fields.
     */
    private R$mipmap() { }

    /**
     * Each field is static final with a constant initializer, so Java copies its value into every
     * class that reads it at compile time; changing a number here leaves already compiled callers
     * holding the old value until they are rebuilt.
     */
    public static final int bga_adapter_divider_bitmap = 0x7f0d0010;
    /**
     * The twelve loading entries take consecutive values in the same order as their numeric
     * suffixes, so the value of loading N is 0x0011 + (N - 1); for example loading05 is 0x0011 + 4
     * = 0x0015 and loading12 is 0x001c.
     */
    public static final int bga_refresh_loading01 = 0x7f0d0011;
    public static final int bga_refresh_loading02 = 0x7f0d0012;
    public static final int bga_refresh_loading03 = 0x7f0d0013;
    public static final int bga_refresh_loading04 = 0x7f0d0014;
    public static final int bga_refresh_loading05 = 0x7f0d0015;
    public static final int bga_refresh_loading06 = 0x7f0d0016;
    public static final int bga_refresh_loading07 = 0x7f0d0017;
    public static final int bga_refresh_loading08 = 0x7f0d0018;
    public static final int bga_refresh_loading09 = 0x7f0d0019;
    public static final int bga_refresh_loading10 = 0x7f0d001a;
    public static final int bga_refresh_loading11 = 0x7f0d001b;
    public static final int bga_refresh_loading12 = 0x7f0d001c;
    /**
     * Declaration order does not follow value order: choose_p is 0x0022 while choose_n, declared
     * much further down, is 0x0021. Positions in this list say nothing about the numbers, and a
     * new entry needs a lower half that no other field already uses.
     */
    public static final int choose_p = 0x7f0d0022;
    public static final int close = 0x7f0d0023;
    public static final int dismiss_up = 0x7f0d0027;
    public static final int download_icon_close = 0x7f0d0028;
    public static final int pause = 0x7f0d00a0;
    public static final int refresh_center = 0x7f0d00ab;
    /**
     * delete is 0x0025 even though it sits between refresh_center at 0x00ab and setting at 0x00b0,
     * another case where reordering lines changes no value.
     */
    public static final int delete = 0x7f0d0025;
    public static final int setting = 0x7f0d00b0;
    public static final int start = 0x7f0d00b1;
    public static final int head_default = 0x7f0d002d;
    /**
     * arrow_right holds the lowest lower half, 0x0000. back at 0x0001 and the bg_ entries from
     * 0x0002 to 0x000f follow it, ending just below bga_adapter_divider_bitmap at 0x0010.
     */
    public static final int arrow_right = 0x7f0d0000;
    public static final int back = 0x7f0d0001;
    public static final int bg_choose = 0x7f0d0002;
    public static final int bg_cut = 0x7f0d0003;
    public static final int bg_encrtp_pic = 0x7f0d0004;
    public static final int bg_encrtp_video = 0x7f0d0005;
    public static final int bg_enter = 0x7f0d0006;
    public static final int bg_input_password = 0x7f0d0007;
    public static final int bg_layout = 0x7f0d0008;
    public static final int bg_login = 0x7f0d0009;
    public static final int bg_note_login = 0x7f0d000a;
    public static final int bg_teenager_lock = 0x7f0d000b;
    public static final int bg_top_title = 0x7f0d000c;
    public static final int bg_top_title_item = 0x7f0d000d;
    public static final int bg_tp = 0x7f0d000e;
    public static final int bg_vip = 0x7f0d000f;
    /**
     * boy_n and boy_p at 0x001d and 0x001e fill the gap between bga_refresh_loading12 at 0x001c
     * and camer at 0x001f.
     */
    public static final int boy_n = 0x7f0d001d;
    public static final int boy_p = 0x7f0d001e;
    public static final int check_s = 0x7f0d0020;
    public static final int choose_n = 0x7f0d0021;
    public static final int cut_video = 0x7f0d0024;
    public static final int extract_sound = 0x7f0d0029;
    public static final int folder = 0x7f0d002a;
    public static final int girl_n = 0x7f0d002b;
    public static final int girl_p = 0x7f0d002c;
    public static final int icon_add_file = 0x7f0d0036;
    public static final int icon_paymode_select = 0x7f0d004b;
    public static final int icon_reduce_enable = 0x7f0d004e;
    public static final int img1 = 0x7f0d0056;
    public static final int img2 = 0x7f0d0057;
    public static final int img3 = 0x7f0d0058;
    public static final int img4 = 0x7f0d0059;
    public static final int img_arrow_right = 0x7f0d005a;
    public static final int img_back = 0x7f0d005b;
    /**
     * The _n and _p variants of each background take adjacent values, with _n even and _p odd. For
     * example img_bg1_n is 0x005c and img_bg1_p is 0x005d, up to img_bg6_n at 0x0066 and img_bg6_p
     * at 0x0067.
     */
    public static final int img_bg1_n = 0x7f0d005c;
    public static final int img_bg1_p = 0x7f0d005d;
    public static final int img_bg2_n = 0x7f0d005e;
    public static final int img_bg2_p = 0x7f0d005f;
    public static final int img_bg3_n = 0x7f0d0060;
    public static final int img_bg3_p = 0x7f0d0061;
    public static final int img_bg4_n = 0x7f0d0062;
    public static final int img_bg4_p = 0x7f0d0063;
    public static final int img_bg5_n = 0x7f0d0064;
    public static final int img_bg5_p = 0x7f0d0065;
    public static final int img_bg6_n = 0x7f0d0066;
    public static final int img_bg6_p = 0x7f0d0067;
    /**
     * The big jigsaw entries 1 to 5 run from 0x0068 to 0x006c in suffix order. The plain
     * img_jigsaw entries repeat the same pattern further on, from 0x0086 to 0x008a.
     */
    public static final int img_big_jigsaw_1 = 0x7f0d0068;
    public static final int img_big_jigsaw_2 = 0x7f0d0069;
    public static final int img_big_jigsaw_3 = 0x7f0d006a;
    public static final int img_big_jigsaw_4 = 0x7f0d006b;
    public static final int img_big_jigsaw_5 = 0x7f0d006c;
    public static final int img_call_us = 0x7f0d006d;
    public static final int img_cut = 0x7f0d006e;
    public static final int img_edit_content = 0x7f0d006f;
    public static final int img_edit_fontcolor = 0x7f0d0070;
    public static final int img_edit_fontsize = 0x7f0d0071;
    public static final int img_empty = 0x7f0d0072;
    public static final int img_feedback = 0x7f0d0073;
    /**
     * The frames come in triples of plain, _n and _p. The plain frame k is 0x0074 + 3 * (k - 1);
     * for k = 6 that is 0x0074 + 15 = 0x0083, and img_frame6_n and img_frame6_p follow at 0x0084
     * and 0x0085.
     */
    public static final int img_frame1 = 0x7f0d0074;
    public static final int img_frame1_n = 0x7f0d0075;
    public static final int img_frame1_p = 0x7f0d0076;
    public static final int img_frame2 = 0x7f0d0077;
    public static final int img_frame2_n = 0x7f0d0078;
    public static final int img_frame2_p = 0x7f0d0079;
    public static final int img_frame3 = 0x7f0d007a;
    public static final int img_frame3_n = 0x7f0d007b;
    public static final int img_frame3_p = 0x7f0d007c;
    public static final int img_frame4 = 0x7f0d007d;
    public static final int img_frame4_n = 0x7f0d007e;
    public static final int img_frame4_p = 0x7f0d007f;
    public static final int img_frame5 = 0x7f0d0080;
    public static final int img_frame5_n = 0x7f0d0081;
    public static final int img_frame5_p = 0x7f0d0082;
    public static final int img_frame6 = 0x7f0d0083;
    public static final int img_frame6_n = 0x7f0d0084;
    public static final int img_frame6_p = 0x7f0d0085;
    public static final int img_jigsaw_1 = 0x7f0d0086;
    public static final int img_jigsaw_2 = 0x7f0d0087;
    public static final int img_jigsaw_3 = 0x7f0d0088;
    public static final int img_jigsaw_4 = 0x7f0d0089;
    public static final int img_jigsaw_5 = 0x7f0d008a;
    public static final int img_peiyin = 0x7f0d008b;
    public static final int img_privance = 0x7f0d008c;
    public static final int img_service = 0x7f0d008d;
    public static final int img_version = 0x7f0d008e;
    public static final int input_pw_n = 0x7f0d008f;
    public static final int input_pw_s = 0x7f0d0090;
    public static final int label_choose_album = 0x7f0d0091;
    public static final int label_choose_video = 0x7f0d0092;
    public static final int label_size_enlarge = 0x7f0d0093;
    public static final int label_size_reduce = 0x7f0d0094;
    public static final int label_text_content = 0x7f0d0095;
    /**
     * logo at 0x0096 lies between label_text_content at 0x0095 and message_can_send at 0x0097, so
     * the label_ block ending at 0x0095 continues without a gap.
     */
    public static final int logo = 0x7f0d0096;
    public static final int message_can_send = 0x7f0d0097;
    public static final int my_n = 0x7f0d0098;
    public static final int my_s = 0x7f0d0099;
    public static final int name = 0x7f0d009a;
    public static final int next = 0x7f0d009b;
    public static final int no_msg = 0x7f0d009c;
    public static final int not_file_pic = 0x7f0d009d;
    public static final int not_file_video = 0x7f0d009e;
    public static final int pay_next = 0x7f0d00a1;
    public static final int phone = 0x7f0d00a3;
    public static final int photo = 0x7f0d00a4;
    public static final int private_n = 0x7f0d00a5;
    public static final int private_s = 0x7f0d00a6;
    public static final int product_n = 0x7f0d00a7;
    public static final int product_s = 0x7f0d00a8;
    public static final int qq = 0x7f0d00aa;
    public static final int refresh_head_arrow = 0x7f0d00ac;
    public static final int refresh_topic = 0x7f0d00ad;
    public static final int release_topic = 0x7f0d00ae;
    public static final int say_hello = 0x7f0d00af;
    public static final int tv_done = 0x7f0d00b2;
    public static final int video = 0x7f0d00c0;
    public static final int video_cut = 0x7f0d00c1;
    public static final int video_dub = 0x7f0d00c2;
    public static final int video_n = 0x7f0d00c3;
    public static final int video_variable = 0x7f0d00c4;
    public static final int videocut_n = 0x7f0d00c5;
    public static final int videocut_s = 0x7f0d00c6;
    public static final int vip_album = 0x7f0d00c7;
    public static final int vip_chat = 0x7f0d00c8;
    public static final int vip_coin = 0x7f0d00c9;
    public static final int vip_next = 0x7f0d00cb;
    public static final int vip_phone = 0x7f0d00cc;
    public static final int vip_small_tip = 0x7f0d00cd;
    public static final int vip_top = 0x7f0d00ce;
    public static final int vip_video = 0x7f0d00cf;
    public static final int weixin = 0x7f0d00d0;
    public static final int white_close = 0x7f0d00d1;
    /**
     * ps_menu, 0x00a9, fills the one value missing between product_s at 0x00a8 and qq at 0x00aa,
     * although it is declared far from both.
     */
    public static final int ps_menu = 0x7f0d00a9;
    /**
     * ic_return at 0x0031 belongs to the run of ic_ values from 0x002e to 0x0035 declared further
     * down, between ic_permission at 0x0030 and ic_safe_explain at 0x0032.
     */
    public static final int ic_return = 0x7f0d0031;
    public static final int icon_choose_close = 0x7f0d003c;
    public static final int icon_choose_p = 0x7f0d003d;
    public static final int icon_input_pwd_delete = 0x7f0d0043;
    public static final int icon_knock = 0x7f0d0044;
    public static final int icon_close = 0x7f0d003e;
    public static final int icon_pay_p = 0x7f0d0049;
    /**
     * camer at 0x001f sits between boy_p at 0x001e and check_s at 0x0020 in value order, even
     * though it is declared near the end of the list.
     */
    public static final int camer = 0x7f0d001f;
    public static final int not_img = 0x7f0d009f;
    /**
     * The v_ entries declared here take consecutive values from 0x00b3 to 0x00bf, so v_two_play at
     * 0x00bf is directly followed by video at 0x00c0.
     */
    public static final int v_bg_seven = 0x7f0d00b3;
    public static final int v_four_play = 0x7f0d00b4;
    public static final int v_icon_fg_one_hot_video = 0x7f0d00b5;
    public static final int v_icon_fg_one_new_video = 0x7f0d00b6;
    public static final int v_icon_fg_one_top_left_play = 0x7f0d00b7;
    public static final int v_icon_fg_one_welecom_video = 0x7f0d00b8;
    public static final int v_load_err = 0x7f0d00b9;
    public static final int v_report = 0x7f0d00ba;
    public static final int v_seven_play = 0x7f0d00bb;
    public static final int v_seven_refresh = 0x7f0d00bc;
    public static final int v_six_play = 0x7f0d00bd;
    public static final int v_six_tip = 0x7f0d00be;
    public static final int v_two_play = 0x7f0d00bf;
    /**
     * vip_icon_sr_bg_top at 0x00ca fills the slot between vip_coin at 0x00c9 and vip_next at
     * 0x00cb.
     */
    public static final int vip_icon_sr_bg_top = 0x7f0d00ca;
    public static final int dialog_vip_bg = 0x7f0d0026;
    public static final int pay_type_select = 0x7f0d00a2;
    /**
     * The three pay icons are adjacent in value but not in declaration: icon_pay_ali is 0x0048,
     * icon_pay_p is 0x0049 and icon_pay_wechat is 0x004a.
     */
    public static final int icon_pay_wechat = 0x7f0d004a;
    public static final int icon_pay_ali = 0x7f0d0048;
    public static final int icon_back_black = 0x7f0d0039;
    public static final int icon_empty_media = 0x7f0d0040;
    public static final int icon_back = 0x7f0d0038;
    public static final int icon_sign = 0x7f0d0050;
    public static final int icon_sign_disable = 0x7f0d0051;
    public static final int icon_back_white = 0x7f0d003b;
    public static final int icon_back_w = 0x7f0d003a;
    public static final int icon_more = 0x7f0d0045;
    public static final int icon_more_white = 0x7f0d0046;
    /**
     * ic_safe_explain, ic_close, ic_teen, ic_children, ic_sdk, ic_permission and
     * ic_user_info_manifest, together with ic_return, cover every value from 0x002e to 0x0035.
     * ic_children is the lowest at 0x002e and ic_user_info_manifest the highest at 0x0035.
     */
    public static final int ic_safe_explain = 0x7f0d0032;
    public static final int ic_close = 0x7f0d002f;
    public static final int ic_teen = 0x7f0d0034;
    public static final int ic_children = 0x7f0d002e;
    public static final int icon_encry_line = 0x7f0d0041;
    public static final int ic_sdk = 0x7f0d0033;
    public static final int ic_permission = 0x7f0d0030;
    public static final int icon_arrow_permission = 0x7f0d0037;
    public static final int ic_user_info_manifest = 0x7f0d0035;
    public static final int icon_plus = 0x7f0d004c;
    public static final int icon_privilege = 0x7f0d004d;
    public static final int icon_huafei = 0x7f0d0042;
    public static final int icon_order_list = 0x7f0d0047;
    public static final int icon_vip = 0x7f0d0054;
    public static final int icon_service = 0x7f0d004f;
    public static final int icon_tip = 0x7f0d0053;
    public static final int icon_sys = 0x7f0d0052;
    public static final int icon_dlg_close = 0x7f0d003f;
    /**
     * icon_vip_privilege at 0x0055 is the last icon_ value, just below img1 at 0x0056. The highest
     * value in the class is white_close at 0x00d1, declared earlier.
     */
    public static final int icon_vip_privilege = 0x7f0d0055;
}
