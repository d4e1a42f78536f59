package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation;

public final class R {

    private R() {
    }

    /**
     * Class containing styleable(s)
     */
    public static final class styleable {

        /**
         * Attributes that can be used with a Ammeter.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #Ammeter_unit com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:unit}</code></td><td></td></tr>
         * </table>
         *
         * @see #Ammeter_unit
         */
        public static int[] Ammeter = {
                0x7f04053b
        };
        /**
         * <p>This symbol is the offset where the {@link com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R.attr#unit}
         * attribute's value can be found in the {@link #Ammeter} array.
         *
         * @attr name com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:unit
         */
        public static int Ammeter_unit = 0;
        /**
         * Attributes that can be used with a AnalogClock.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #AnalogClock_dial com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:dial}</code></td><td></td></tr>
         * <tr><td><code>{@link #AnalogClock_hour com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:hour}</code></td><td></td></tr>
         * <tr><td><code>{@link #AnalogClock_minute com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:minute}</code></td><td></td></tr>
         * <tr><td><code>{@link #AnalogClock_second com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:second}</code></td><td></td></tr>
         * <tr><td><code>{@link #AnalogClock_showSecondHand com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:showSecondHand}</code></td><td></td></tr>
         * </table>
         *
         * @see #AnalogClock_dial
         * @see #AnalogClock_hour
         * @see #AnalogClock_minute
         * @see #AnalogClock_second
         * @see #AnalogClock_showSecondHand
         */
        public static int[] AnalogClock = {
                0x7f04016a, 0x7f04021a, 0x7f0403a6, 0x7f040436, 0x7f040450
        };
        /**
         * <p>This symbol is the offset where the {@link com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R.attr#dial}
         * attribute's value can be found in the {@link #AnalogClock} array.
         *
         * @attr name com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:dial
         */
        public static int AnalogClock_dial = 0;
        /**
         * <p>This symbol is the offset where the {@link com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R.attr#hour}
         * attribute's value can be found in the {@link #AnalogClock} array.
         *
         * @attr name com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:hour
         */
        public static int AnalogClock_hour = 1;
        /**
         * <p>This symbol is the offset where the {@link com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R.attr#minute}
         * attribute's value can be found in the {@link #AnalogClock} array.
         *
         * @attr name com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:minute
         */
        public static int AnalogClock_minute = 2;
        /**
         * <p>This symbol is the offset where the {@link com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R.attr#second}
         * attribute's value can be found in the {@link #AnalogClock} array.
         *
         * @attr name com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:second
         */
        public static int AnalogClock_second = 3;
        /**
         * <p>This symbol is the offset where the {@link com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R.attr#showSecondHand}
         * attribute's value can be found in the {@link #AnalogClock} array.
         *
         * @attr name com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:showSecondHand
         */
        public static int AnalogClock_showSecondHand = 4;
        /**
         * Attributes that can be used with a SpeedView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #SpeedView_indentation com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:indentation}</code></td><td></td></tr>
         * <tr><td><code>{@link #SpeedView_max_range com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:max_range}</code></td><td></td></tr>
         * <tr><td><code>{@link #SpeedView_max_safe_range com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:max_safe_range}</code></td><td></td></tr>
         * <tr><td><code>{@link #SpeedView_min_range com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:min_range}</code></td><td></td></tr>
         * <tr><td><code>{@link #SpeedView_min_safe_range com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:min_safe_range}</code></td><td></td></tr>
         * <tr><td><code>{@link #SpeedView_position com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:position}</code></td><td></td></tr>
         * <tr><td><code>{@link #SpeedView_start_angle com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:start_angle}</code></td><td></td></tr>
         * <tr><td><code>{@link #SpeedView_sweep_angle com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:sweep_angle}</code></td><td></td></tr>
         * </table>
         *
         * @see #SpeedView_indentation
         * @see #SpeedView_max_range
         * @see #SpeedView_max_safe_range
         * @see #SpeedView_min_range
         * @see #SpeedView_min_safe_range
         * @see #SpeedView_position
         * @see #SpeedView_start_angle
         * @see #SpeedView_sweep_angle
         */
        public static int[] SpeedView = {
                0x7f040229, 0x7f040398, 0x7f040399, 0x7f0403a4, 0x7f0403a5, 0x7f040410, 0x7f040472,
                0x7f040491
        };
        /**
         * <p>This symbol is the offset where the {@link com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R.attr#indentation}
         * attribute's value can be found in the {@link #SpeedView} array.
         *
         * @attr name com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:indentation
         */
        public static int SpeedView_indentation = 0;
        /**
         * <p>This symbol is the offset where the {@link com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R.attr#max_range}
         * attribute's value can be found in the {@link #SpeedView} array.
         *
         * @attr name com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:max_range
         */
        public static int SpeedView_max_range = 1;
        /**
         * <p>This symbol is the offset where the {@link com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R.attr#max_safe_range}
         * attribute's value can be found in the {@link #SpeedView} array.
         *
         * @attr name com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:max_safe_range
         */
        public static int SpeedView_max_safe_range = 2;
        /**
         * <p>This symbol is the offset where the {@link com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R.attr#min_range}
         * attribute's value can be found in the {@link #SpeedView} array.
         *
         * @attr name com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:min_range
         */
        public static int SpeedView_min_range = 3;
        /**
         * <p>This symbol is the offset where the {@link com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R.attr#min_safe_range}
         * attribute's value can be found in the {@link #SpeedView} array.
         *
         * @attr name com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:min_safe_range
         */
        public static int SpeedView_min_safe_range = 4;
        /**
         * <p>This symbol is the offset where the {@link com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R.attr#position}
         * attribute's value can be found in the {@link #SpeedView} array.
         *
         * @attr name com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:position
         */
        public static int SpeedView_position = 5;
        /**
         * <p>This symbol is the offset where the {@link com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R.attr#start_angle}
         * attribute's value can be found in the {@link #SpeedView} array.
         *
         * @attr name com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:start_angle
         */
        public static int SpeedView_start_angle = 6;
        /**
         * <p>This symbol is the offset where the {@link com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R.attr#sweep_angle}
         * attribute's value can be found in the {@link #SpeedView} array.
         *
         * @attr name com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation:sweep_angle
         */
        public static int SpeedView_sweep_angle = 7;

        private styleable() {
        }
    }

    /**
     * Class containing attributes
     */
    public static final class attr {
        public static int dial = 0x7f04016a;
        public static int hour = 0x7f04021a;
        public static int indentation = 0x7f040229;
        public static int max_range = 0x7f040398;
        public static int max_safe_range = 0x7f040399;
        public static int min_range = 0x7f0403a4;
        public static int min_safe_range = 0x7f0403a5;
        public static int position = 0x7f040410;
        public static int second = 0x7f040436;
        public static int start_angle = 0x7f040472;
        public static int sweep_angle = 0x7f040491;
        public static int minute = 0x7f0403a6;
        public static int unit = 0x7f04053b;
        public static int showSecondHand = 0x7f040450;

        private attr() {
        }
    }

    /**
     * Class containing drawable(s)
     */
    public static final class drawable {
        /**
         * Drawable resource ID
         */
        public static int baseline_language_24 = 0x7f0800bb;
        /**
         * Drawable resource ID
         */
        public static int baseline_more_vert_24 = 0x7f0800bc;
        /**
         * Drawable resource ID
         */
        public static int bg_clock_dial = 0x7f0800bd;
        /**
         * Drawable resource ID
         */
        public static int bg_corner_5dp = 0x7f0800be;
        /**
         * Drawable resource ID
         */
        public static int bg_nearby_rec = 0x7f0800bf;
        /**
         * Drawable resource ID
         */
        public static int bg_rectangle = 0x7f0800c0;
        /**
         * Drawable resource ID
         */
        public static int bg_speedometer = 0x7f0800c1;
        /**
         * Drawable resource ID
         */
        public static int chichen_itza = 0x7f0800ca;
        /**
         * Drawable resource ID
         */
        public static int christ_redeemer = 0x7f0800cb;
        /**
         * Drawable resource ID
         */
        public static int compass_calibrate = 0x7f0800df;
        /**
         * Drawable resource ID
         */
        public static int eiffle_tower = 0x7f0800e5;
        /**
         * Drawable resource ID
         */
        public static int enjoy_unlimited_bg = 0x7f0800e6;
        /**
         * Drawable resource ID
         */
        public static int guadeloupe_flag = 0x7f0800e9;
        /**
         * Drawable resource ID
         */
        public static int iap_bg = 0x7f0800ea;
        /**
         * Drawable resource ID
         */
        public static int ic_01d = 0x7f0800eb;
        /**
         * Drawable resource ID
         */
        public static int ic_02d = 0x7f0800ec;
        /**
         * Drawable resource ID
         */
        public static int ic_03d = 0x7f0800ed;
        /**
         * Drawable resource ID
         */
        public static int ic_04d = 0x7f0800ee;
        /**
         * Drawable resource ID
         */
        public static int ic_09d = 0x7f0800ef;
        /**
         * Drawable resource ID
         */
        public static int ic_10d = 0x7f0800f0;
        /**
         * Drawable resource ID
         */
        public static int ic_10n = 0x7f0800f1;
        /**
         * Drawable resource ID
         */
        public static int ic_11d = 0x7f0800f2;
        /**
         * Drawable resource ID
         */
        public static int ic_13d = 0x7f0800f3;
        /**
         * Drawable resource ID
         */
        public static int ic_1n = 0x7f0800f4;
        /**
         * Drawable resource ID
         */
        public static int ic_2n = 0x7f0800f5;
        /**
         * Drawable resource ID
         */
        public static int ic_3d = 0x7f0800f6;
        /**
         * Drawable resource ID
         */
        public static int ic_50d = 0x7f0800f7;
        /**
         * Drawable resource ID
         */
        public static int ic_afghanistan = 0x7f0800f8;
        /**
         * Drawable resource ID
         */
        public static int ic_airport = 0x7f0800f9;
        /**
         * Drawable resource ID
         */
        public static int ic_albania = 0x7f0800fa;
        /**
         * Drawable resource ID
         */
        public static int ic_algeria = 0x7f0800fb;
        /**
         * Drawable resource ID
         */
        public static int ic_american_samoa = 0x7f0800fc;
        /**
         * Drawable resource ID
         */
        public static int ic_andorra = 0x7f0800fd;
        /**
         * Drawable resource ID
         */
        public static int ic_angola = 0x7f0800fe;
        /**
         * Drawable resource ID
         */
        public static int ic_anguilla = 0x7f0800ff;
        /**
         * Drawable resource ID
         */
        public static int ic_antarctica_flag = 0x7f080100;
        /**
         * Drawable resource ID
         */
        public static int ic_antigua_and_barbuda = 0x7f080101;
        /**
         * Drawable resource ID
         */
        public static int ic_app_version = 0x7f080102;
        /**
         * Drawable resource ID
         */
        public static int ic_area_measure = 0x7f080103;
        /**
         * Drawable resource ID
         */
        public static int ic_argentina = 0x7f080104;
        /**
         * Drawable resource ID
         */
        public static int ic_armenia = 0x7f080105;
        /**
         * Drawable resource ID
         */
        public static int ic_arrow_right = 0x7f080107;
        /**
         * Drawable resource ID
         */
        public static int ic_aruba = 0x7f080108;
        /**
         * Drawable resource ID
         */
        public static int ic_atm = 0x7f080109;
        /**
         * Drawable resource ID
         */
        public static int ic_australia = 0x7f08010a;
        /**
         * Drawable resource ID
         */
        public static int ic_austria = 0x7f08010b;
        /**
         * Drawable resource ID
         */
        public static int ic_azerbaijan = 0x7f08010c;
        /**
         * Drawable resource ID
         */
        public static int ic_back = 0x7f08010d;
        /**
         * Drawable resource ID
         */
        public static int ic_back_reset = 0x7f08010e;
        /**
         * Drawable resource ID
         */
        public static int ic_bahamas = 0x7f08010f;
        /**
         * Drawable resource ID
         */
        public static int ic_bahrain = 0x7f080110;
        /**
         * Drawable resource ID
         */
        public static int ic_bangladesh = 0x7f080111;
        /**
         * Drawable resource ID
         */
        public static int ic_bank = 0x7f080112;
        /**
         * Drawable resource ID
         */
        public static int ic_bar = 0x7f080113;
        /**
         * Drawable resource ID
         */
        public static int ic_barbados = 0x7f080114;
        /**
         * Drawable resource ID
         */
        public static int ic_baseline_navigation_24 = 0x7f080115;
        /**
         * Drawable resource ID
         */
        public static int ic_baseline_share_24 = 0x7f080116;
        /**
         * Drawable resource ID
         */
        public static int ic_basil = 0x7f080117;
        /**
         * Drawable resource ID
         */
        public static int ic_belarus = 0x7f080118;
        /**
         * Drawable resource ID
         */
        public static int ic_belgium = 0x7f080119;
        /**
         * Drawable resource ID
         */
        public static int ic_belize = 0x7f08011a;
        /**
         * Drawable resource ID
         */
        public static int ic_benin = 0x7f08011b;
        /**
         * Drawable resource ID
         */
        public static int ic_bermuda = 0x7f08011c;
        /**
         * Drawable resource ID
         */
        public static int ic_bhutan = 0x7f08011d;
        /**
         * Drawable resource ID
         */
        public static int ic_bike = 0x7f08011e;
        /**
         * Drawable resource ID
         */
        public static int ic_bolivia = 0x7f08011f;
        /**
         * Drawable resource ID
         */
        public static int ic_book_store = 0x7f080120;
        /**
         * Drawable resource ID
         */
        public static int ic_bosnia_and_herzegovina = 0x7f080121;
        /**
         * Drawable resource ID
         */
        public static int ic_botswana = 0x7f080122;
        /**
         * Drawable resource ID
         */
        public static int ic_brazil = 0x7f080123;
        /**
         * Drawable resource ID
         */
        public static int ic_british_indian_ocean_territory = 0x7f080124;
        /**
         * Drawable resource ID
         */
        public static int ic_british_museum = 0x7f080125;
        /**
         * Drawable resource ID
         */
        public static int ic_british_virgin_islands = 0x7f080126;
        /**
         * Drawable resource ID
         */
        public static int ic_brunei = 0x7f080127;
        /**
         * Drawable resource ID
         */
        public static int ic_bulgaria__1_ = 0x7f080128;
        /**
         * Drawable resource ID
         */
        public static int ic_burj_al_arab = 0x7f080129;
        /**
         * Drawable resource ID
         */
        public static int ic_burj_khalifa = 0x7f08012a;
        /**
         * Drawable resource ID
         */
        public static int ic_burkina_faso = 0x7f08012b;
        /**
         * Drawable resource ID
         */
        public static int ic_burundi = 0x7f08012c;
        /**
         * Drawable resource ID
         */
        public static int ic_bus_station = 0x7f08012d;
        /**
         * Drawable resource ID
         */
        public static int ic_cafe = 0x7f08012e;
        /**
         * Drawable resource ID
         */
        public static int ic_cambodia = 0x7f080135;
        /**
         * Drawable resource ID
         */
        public static int ic_camera = 0x7f080136;
        /**
         * Drawable resource ID
         */
        public static int ic_cameroon = 0x7f080137;
        /**
         * Drawable resource ID
         */
        public static int ic_canada = 0x7f080138;
        /**
         * Drawable resource ID
         */
        public static int ic_cape_verde = 0x7f080139;
        /**
         * Drawable resource ID
         */
        public static int ic_car = 0x7f08013a;
        /**
         * Drawable resource ID
         */
        public static int ic_car_rental = 0x7f08013b;
        /**
         * Drawable resource ID
         */
        public static int ic_car_repair = 0x7f08013c;
        /**
         * Drawable resource ID
         */
        public static int ic_carwash = 0x7f08013d;
        /**
         * Drawable resource ID
         */
        public static int ic_cayman_islands = 0x7f08013e;
        /**
         * Drawable resource ID
         */
        public static int ic_central_african_republic = 0x7f08013f;
        /**
         * Drawable resource ID
         */
        public static int ic_chad = 0x7f080140;
        /**
         * Drawable resource ID
         */
        public static int ic_chile = 0x7f080141;
        /**
         * Drawable resource ID
         */
        public static int ic_china = 0x7f080142;
        /**
         * Drawable resource ID
         */
        public static int ic_christmas_island = 0x7f080143;
        /**
         * Drawable resource ID
         */
        public static int ic_church = 0x7f080144;
        /**
         * Drawable resource ID
         */
        public static int ic_circle = 0x7f080145;
        /**
         * Drawable resource ID
         */
        public static int ic_close = 0x7f080148;
        /**
         * Drawable resource ID
         */
        public static int ic_close_std = 0x7f080149;
        /**
         * Drawable resource ID
         */
        public static int ic_clothing_store = 0x7f08014a;
        /**
         * Drawable resource ID
         */
        public static int ic_cocos_island = 0x7f08014b;
        /**
         * Drawable resource ID
         */
        public static int ic_coffee = 0x7f08014c;
        /**
         * Drawable resource ID
         */
        public static int ic_colombia = 0x7f08014d;
        /**
         * Drawable resource ID
         */
        public static int ic_comoros = 0x7f08014e;
        /**
         * Drawable resource ID
         */
        public static int ic_compass = 0x7f08014f;
        /**
         * Drawable resource ID
         */
        public static int ic_compass_main = 0x7f080150;
        /**
         * Drawable resource ID
         */
        public static int ic_compass_map = 0x7f080151;
        /**
         * Drawable resource ID
         */
        public static int ic_compass_signal = 0x7f080152;
        /**
         * Drawable resource ID
         */
        public static int ic_cook_islands = 0x7f080153;
        /**
         * Drawable resource ID
         */
        public static int ic_copy = 0x7f080154;
        /**
         * Drawable resource ID
         */
        public static int ic_copy_p = 0x7f080155;
        /**
         * Drawable resource ID
         */
        public static int ic_costa_rica = 0x7f080156;
        /**
         * Drawable resource ID
         */
        public static int ic_country_info = 0x7f080157;
        /**
         * Drawable resource ID
         */
        public static int ic_croatia = 0x7f080158;
        /**
         * Drawable resource ID
         */
        public static int ic_cross = 0x7f080159;
        /**
         * Drawable resource ID
         */
        public static int ic_cross_premium = 0x7f08015a;
        /**
         * Drawable resource ID
         */
        public static int ic_cuba = 0x7f08015b;
        /**
         * Drawable resource ID
         */
        public static int ic_current_to_destination = 0x7f08015c;
        /**
         * Drawable resource ID
         */
        public static int ic_cyprus__1_ = 0x7f08015d;
        /**
         * Drawable resource ID
         */
        public static int ic_czech_republic = 0x7f08015e;
        /**
         * Drawable resource ID
         */
        public static int ic_day_night = 0x7f08015f;
        /**
         * Drawable resource ID
         */
        public static int ic_delete = 0x7f080160;
        /**
         * Drawable resource ID
         */
        public static int ic_delete_all = 0x7f080161;
        /**
         * Drawable resource ID
         */
        public static int ic_democratic_republic_of_congo__1_ = 0x7f080162;
        /**
         * Drawable resource ID
         */
        public static int ic_denmark = 0x7f080163;
        /**
         * Drawable resource ID
         */
        public static int ic_dentist = 0x7f080164;
        /**
         * Drawable resource ID
         */
        public static int ic_department_store = 0x7f080165;
        /**
         * Drawable resource ID
         */
        public static int ic_diamond_premium = 0x7f080166;
        /**
         * Drawable resource ID
         */
        public static int ic_djibouti__1_ = 0x7f080167;
        /**
         * Drawable resource ID
         */
        public static int ic_doctor = 0x7f080168;
        /**
         * Drawable resource ID
         */
        public static int ic_dominica = 0x7f080169;
        /**
         * Drawable resource ID
         */
        public static int ic_dominican_republic = 0x7f08016a;
        /**
         * Drawable resource ID
         */
        public static int ic_drop_down = 0x7f08016b;
        /**
         * Drawable resource ID
         */
        public static int ic_east_timor = 0x7f08016c;
        /**
         * Drawable resource ID
         */
        public static int ic_ecuador = 0x7f08016d;
        /**
         * Drawable resource ID
         */
        public static int ic_egypt = 0x7f08016e;
        /**
         * Drawable resource ID
         */
        public static int ic_eiffel = 0x7f08016f;
        /**
         * Drawable resource ID
         */
        public static int ic_el_salvador = 0x7f080170;
        /**
         * Drawable resource ID
         */
        public static int ic_electronic_store = 0x7f080171;
        /**
         * Drawable resource ID
         */
        public static int ic_england = 0x7f080172;
        /**
         * Drawable resource ID
         */
        public static int ic_equatorial_guinea = 0x7f080173;
        /**
         * Drawable resource ID
         */
        public static int ic_eritrea = 0x7f080174;
        /**
         * Drawable resource ID
         */
        public static int ic_estonia = 0x7f080175;
        /**
         * Drawable resource ID
         */
        public static int ic_ethiopia = 0x7f080176;
        /**
         * Drawable resource ID
         */
        public static int ic_excellent_accuracy = 0x7f080177;
        /**
         * Drawable resource ID
         */
        public static int ic_falkland_islands = 0x7f080178;
        /**
         * Drawable resource ID
         */
        public static int ic_famous = 0x7f080179;
        /**
         * Drawable resource ID
         */
        public static int ic_faroe_islands = 0x7f08017a;
        /**
         * Drawable resource ID
         */
        public static int ic_fast_bike = 0x7f08017b;
        /**
         * Drawable resource ID
         */
        public static int ic_ferrari_world = 0x7f08017c;
        /**
         * Drawable resource ID
         */
        public static int ic_fiji_islands = 0x7f08017d;
        /**
         * Drawable resource ID
         */
        public static int ic_find_address = 0x7f08017e;
        /**
         * Drawable resource ID
         */
        public static int ic_finland = 0x7f08017f;
        /**
         * Drawable resource ID
         */
        public static int ic_florist = 0x7f080180;
        /**
         * Drawable resource ID
         */
        public static int ic_food = 0x7f080181;
        /**
         * Drawable resource ID
         */
        public static int ic_france = 0x7f080182;
        /**
         * Drawable resource ID
         */
        public static int ic_french_guiana = 0x7f080183;
        /**
         * Drawable resource ID
         */
        public static int ic_french_polynesia = 0x7f080184;
        /**
         * Drawable resource ID
         */
        public static int ic_french_southern_territories = 0x7f080185;
        /**
         * Drawable resource ID
         */
        public static int ic_gabon = 0x7f080186;
        /**
         * Drawable resource ID
         */
        public static int ic_gambia = 0x7f080187;
        /**
         * Drawable resource ID
         */
        public static int ic_gas_station = 0x7f080188;
        /**
         * Drawable resource ID
         */
        public static int ic_georgia = 0x7f080189;
        /**
         * Drawable resource ID
         */
        public static int ic_germany = 0x7f08018a;
        /**
         * Drawable resource ID
         */
        public static int ic_ghana = 0x7f08018b;
        /**
         * Drawable resource ID
         */
        public static int ic_gibraltar = 0x7f08018c;
        /**
         * Drawable resource ID
         */
        public static int ic_greece = 0x7f08018d;
        /**
         * Drawable resource ID
         */
        public static int ic_greenland = 0x7f08018e;
        /**
         * Drawable resource ID
         */
        public static int ic_grenada = 0x7f08018f;
        /**
         * Drawable resource ID
         */
        public static int ic_grocery_store = 0x7f080190;
        /**
         * Drawable resource ID
         */
        public static int ic_guam = 0x7f080191;
        /**
         * Drawable resource ID
         */
        public static int ic_guatemala = 0x7f080192;
        /**
         * Drawable resource ID
         */
        public static int ic_guinea = 0x7f080193;
        /**
         * Drawable resource ID
         */
        public static int ic_guinea_bissau = 0x7f080194;
        /**
         * Drawable resource ID
         */
        public static int ic_guyana = 0x7f080195;
        /**
         * Drawable resource ID
         */
        public static int ic_haiti__2_ = 0x7f080196;
        /**
         * Drawable resource ID
         */
        public static int ic_heardislandand_mcdonaldislands = 0x7f080197;
        /**
         * Drawable resource ID
         */
        public static int ic_hindu_temple = 0x7f080198;
        /**
         * Drawable resource ID
         */
        public static int ic_holy_see_vatican_city_state = 0x7f080199;
        /**
         * Drawable resource ID
         */
        public static int ic_honduras = 0x7f08019a;
        /**
         * Drawable resource ID
         */
        public static int ic_hong_kong__1_ = 0x7f08019b;
        /**
         * Drawable resource ID
         */
        public static int ic_hospital = 0x7f08019c;
        /**
         * Drawable resource ID
         */
        public static int ic_hotel = 0x7f08019d;
        /**
         * Drawable resource ID
         */
        public static int ic_humidity = 0x7f08019e;
        /**
         * Drawable resource ID
         */
        public static int ic_hungary = 0x7f08019f;
        /**
         * Drawable resource ID
         */
        public static int ic_iceland = 0x7f0801a0;
        /**
         * Drawable resource ID
         */
        public static int ic_india = 0x7f0801a1;
        /**
         * Drawable resource ID
         */
        public static int ic_indonesia__1_ = 0x7f0801a2;
        /**
         * Drawable resource ID
         */
        public static int ic_info = 0x7f0801a3;
        /**
         * Drawable resource ID
         */
        public static int ic_iran = 0x7f0801a4;
        /**
         * Drawable resource ID
         */
        public static int ic_iraq = 0x7f0801a5;
        /**
         * Drawable resource ID
         */
        public static int ic_ireland = 0x7f0801a6;
        /**
         * Drawable resource ID
         */
        public static int ic_isd_code = 0x7f0801a7;
        /**
         * Drawable resource ID
         */
        public static int ic_israel = 0x7f0801a8;
        /**
         * Drawable resource ID
         */
        public static int ic_italy = 0x7f0801a9;
        /**
         * Drawable resource ID
         */
        public static int ic_ivory_coast = 0x7f0801aa;
        /**
         * Drawable resource ID
         */
        public static int ic_jamaica = 0x7f0801ab;
        /**
         * Drawable resource ID
         */
        public static int ic_japan = 0x7f0801ac;
        /**
         * Drawable resource ID
         */
        public static int ic_jordan = 0x7f0801ad;
        /**
         * Drawable resource ID
         */
        public static int ic_kazakhstan__1_ = 0x7f0801ae;
        /**
         * Drawable resource ID
         */
        public static int ic_kenya = 0x7f0801af;
        /**
         * Drawable resource ID
         */
        public static int ic_kiribati__1_ = 0x7f0801b1;
        /**
         * Drawable resource ID
         */
        public static int ic_kuwait = 0x7f0801b2;
        /**
         * Drawable resource ID
         */
        public static int ic_kyrgyzstan = 0x7f0801b3;
        /**
         * Drawable resource ID
         */
        public static int ic_laos__1_ = 0x7f0801b4;
        /**
         * Drawable resource ID
         */
        public static int ic_latvia = 0x7f0801b5;
        /**
         * Drawable resource ID
         */
        public static int ic_launcher_background = 0x7f0801b6;
        /**
         * Drawable resource ID
         */
        public static int ic_lebanon = 0x7f0801b7;
        /**
         * Drawable resource ID
         */
        public static int ic_lesotho = 0x7f0801b8;
        /**
         * Drawable resource ID
         */
        public static int ic_liberia__1_ = 0x7f0801b9;
        /**
         * Drawable resource ID
         */
        public static int ic_library = 0x7f0801ba;
        /**
         * Drawable resource ID
         */
        public static int ic_libya_arab_jamahiriya = 0x7f0801bb;
        /**
         * Drawable resource ID
         */
        public static int ic_liechtenstein = 0x7f0801bc;
        /**
         * Drawable resource ID
         */
        public static int ic_liquor = 0x7f0801bd;
        /**
         * Drawable resource ID
         */
        public static int ic_lithuania = 0x7f0801be;
        /**
         * Drawable resource ID
         */
        public static int ic_location = 0x7f0801bf;
        /**
         * Drawable resource ID
         */
        public static int ic_luxembourg = 0x7f0801c0;
        /**
         * Drawable resource ID
         */
        public static int ic_macao = 0x7f0801c4;
        /**
         * Drawable resource ID
         */
        public static int ic_madagascar = 0x7f0801c5;
        /**
         * Drawable resource ID
         */
        public static int ic_malawi = 0x7f0801c6;
        /**
         * Drawable resource ID
         */
        public static int ic_malaysia = 0x7f0801c7;
        /**
         * Drawable resource ID
         */
        public static int ic_maldives = 0x7f0801c8;
        /**
         * Drawable resource ID
         */
        public static int ic_mali = 0x7f0801c9;
        /**
         * Drawable resource ID
         */
        public static int ic_malta = 0x7f0801ca;
        /**
         * Drawable resource ID
         */
        public static int ic_map_style = 0x7f0801cb;
        /**
         * Drawable resource ID
         */
        public static int ic_marina_bay = 0x7f0801cc;
        /**
         * Drawable resource ID
         */
        public static int ic_marshall_island = 0x7f0801cd;
        /**
         * Drawable resource ID
         */
        public static int ic_martinique = 0x7f0801ce;
        /**
         * Drawable resource ID
         */
        public static int ic_mauritania__1_ = 0x7f0801cf;
        /**
         * Drawable resource ID
         */
        public static int ic_mauritius = 0x7f0801d0;
        /**
         * Drawable resource ID
         */
        public static int ic_mayotte = 0x7f0801d1;
        /**
         * Drawable resource ID
         */
        public static int ic_mexico = 0x7f0801d2;
        /**
         * Drawable resource ID
         */
        public static int ic_mg_field = 0x7f0801d3;
        /**
         * Drawable resource ID
         */
        public static int ic_mic = 0x7f0801d4;
        /**
         * Drawable resource ID
         */
        public static int ic_micronesia__1_ = 0x7f0801d5;
        /**
         * Drawable resource ID
         */
        public static int ic_moderate_excellent = 0x7f0801d6;
        /**
         * Drawable resource ID
         */
        public static int ic_moldova = 0x7f0801d7;
        /**
         * Drawable resource ID
         */
        public static int ic_monaco = 0x7f0801d8;
        /**
         * Drawable resource ID
         */
        public static int ic_mongolia = 0x7f0801d9;
        /**
         * Drawable resource ID
         */
        public static int ic_montserrat = 0x7f0801da;
        /**
         * Drawable resource ID
         */
        public static int ic_more_apps = 0x7f0801db;
        /**
         * Drawable resource ID
         */
        public static int ic_morocco__1_ = 0x7f0801dc;
        /**
         * Drawable resource ID
         */
        public static int ic_moview_theater = 0x7f0801dd;
        /**
         * Drawable resource ID
         */
        public static int ic_mozambique__1_ = 0x7f0801de;
        /**
         * Drawable resource ID
         */
        public static int ic_museum = 0x7f0801e3;
        /**
         * Drawable resource ID
         */
        public static int ic_my_location = 0x7f0801e4;
        /**
         * Drawable resource ID
         */
        public static int ic_my_location_red = 0x7f0801e5;
        /**
         * Drawable resource ID
         */
        public static int ic_my_nearby = 0x7f0801e6;
        /**
         * Drawable resource ID
         */
        public static int ic_myanmar = 0x7f0801e7;
        /**
         * Drawable resource ID
         */
        public static int ic_namibia__1_ = 0x7f0801e8;
        /**
         * Drawable resource ID
         */
        public static int ic_nauru = 0x7f0801e9;
        /**
         * Drawable resource ID
         */
        public static int ic_nav_premium = 0x7f0801ea;
        /**
         * Drawable resource ID
         */
        public static int ic_nepal__1_ = 0x7f0801eb;
        /**
         * Drawable resource ID
         */
        public static int ic_netherlands = 0x7f0801ec;
        /**
         * Drawable resource ID
         */
        public static int ic_netherlands__2_ = 0x7f0801ed;
        /**
         * Drawable resource ID
         */
        public static int ic_new_zealand = 0x7f0801ee;
        /**
         * Drawable resource ID
         */
        public static int ic_newcaledonia = 0x7f0801ef;
        /**
         * Drawable resource ID
         */
        public static int ic_niagara_falls = 0x7f0801f0;
        /**
         * Drawable resource ID
         */
        public static int ic_nicaragua = 0x7f0801f1;
        /**
         * Drawable resource ID
         */
        public static int ic_niger = 0x7f0801f2;
        /**
         * Drawable resource ID
         */
        public static int ic_nigeria__1_ = 0x7f0801f3;
        /**
         * Drawable resource ID
         */
        public static int ic_night_club = 0x7f0801f4;
        /**
         * Drawable resource ID
         */
        public static int ic_niue = 0x7f0801f5;
        /**
         * Drawable resource ID
         */
        public static int ic_no_ad = 0x7f0801f6;
        /**
         * Drawable resource ID
         */
        public static int ic_no_ad_premium = 0x7f0801f7;
        /**
         * Drawable resource ID
         */
        public static int ic_norfolk_island__1_ = 0x7f0801f8;
        /**
         * Drawable resource ID
         */
        public static int ic_north_korea = 0x7f0801f9;
        /**
         * Drawable resource ID
         */
        public static int ic_norway = 0x7f0801fa;
        /**
         * Drawable resource ID
         */
        public static int ic_notification_sheet = 0x7f0801fb;
        /**
         * Drawable resource ID
         */
        public static int ic_oman = 0x7f0801fc;
        /**
         * Drawable resource ID
         */
        public static int ic_pakistan = 0x7f0801fd;
        /**
         * Drawable resource ID
         */
        public static int ic_palau = 0x7f0801fe;
        /**
         * Drawable resource ID
         */
        public static int ic_palestine__1_ = 0x7f0801ff;
        /**
         * Drawable resource ID
         */
        public static int ic_panama = 0x7f080200;
        /**
         * Drawable resource ID
         */
        public static int ic_papua_new_guinea = 0x7f080201;
        /**
         * Drawable resource ID
         */
        public static int ic_paraguay = 0x7f080202;
        /**
         * Drawable resource ID
         */
        public static int ic_park = 0x7f080203;
        /**
         * Drawable resource ID
         */
        public static int ic_parking = 0x7f080204;
        /**
         * Drawable resource ID
         */
        public static int ic_permission_cam = 0x7f080205;
        /**
         * Drawable resource ID
         */
        public static int ic_permission_loc = 0x7f080206;
        /**
         * Drawable resource ID
         */
        public static int ic_permission_mic = 0x7f080207;
        /**
         * Drawable resource ID
         */
        public static int ic_permission_notif = 0x7f080208;
        /**
         * Drawable resource ID
         */
        public static int ic_permission_vector = 0x7f080209;
        /**
         * Drawable resource ID
         */
        public static int ic_peru = 0x7f08020a;
        /**
         * Drawable resource ID
         */
        public static int ic_pharmacy = 0x7f08020b;
        /**
         * Drawable resource ID
         */
        public static int ic_philippines = 0x7f08020c;
        /**
         * Drawable resource ID
         */
        public static int ic_pitcairn_islands = 0x7f08020d;
        /**
         * Drawable resource ID
         */
        public static int ic_pizza = 0x7f08020e;
        /**
         * Drawable resource ID
         */
        public static int ic_plus = 0x7f08020f;
        /**
         * Drawable resource ID
         */
        public static int ic_point_marker = 0x7f080210;
        /**
         * Drawable resource ID
         */
        public static int ic_point_marker_green = 0x7f080211;
        /**
         * Drawable resource ID
         */
        public static int ic_poland = 0x7f080212;
        /**
         * Drawable resource ID
         */
        public static int ic_police_station = 0x7f080213;
        /**
         * Drawable resource ID
         */
        public static int ic_poor_accuracy = 0x7f080214;
        /**
         * Drawable resource ID
         */
        public static int ic_portugal = 0x7f080215;
        /**
         * Drawable resource ID
         */
        public static int ic_post_office = 0x7f080216;
        /**
         * Drawable resource ID
         */
        public static int ic_premium = 0x7f080217;
        /**
         * Drawable resource ID
         */
        public static int ic_pressure = 0x7f080218;
        /**
         * Drawable resource ID
         */
        public static int ic_privacy_policy = 0x7f080219;
        /**
         * Drawable resource ID
         */
        public static int ic_pro_navigation = 0x7f08021a;
        /**
         * Drawable resource ID
         */
        public static int ic_pub = 0x7f08021b;
        /**
         * Drawable resource ID
         */
        public static int ic_puerto_rico__1_ = 0x7f08021c;
        /**
         * Drawable resource ID
         */
        public static int ic_qatar = 0x7f08021d;
        /**
         * Drawable resource ID
         */
        public static int ic_rate_us = 0x7f08021e;
        /**
         * Drawable resource ID
         */
        public static int ic_republic_of_macedonia = 0x7f08021f;
        /**
         * Drawable resource ID
         */
        public static int ic_rereunion = 0x7f080220;
        /**
         * Drawable resource ID
         */
        public static int ic_romania = 0x7f080221;
        /**
         * Drawable resource ID
         */
        public static int ic_round_circle = 0x7f080222;
        /**
         * Drawable resource ID
         */
        public static int ic_route = 0x7f080223;
        /**
         * Drawable resource ID
         */
        public static int ic_route_map = 0x7f080224;
        /**
         * Drawable resource ID
         */
        public static int ic_russia = 0x7f080225;
        /**
         * Drawable resource ID
         */
        public static int ic_rwanda = 0x7f080226;
        /**
         * Drawable resource ID
         */
        public static int ic_sagrada = 0x7f080227;
        /**
         * Drawable resource ID
         */
        public static int ic_saint_kitts_and_nevis = 0x7f080228;
        /**
         * Drawable resource ID
         */
        public static int ic_saint_lucia = 0x7f080229;
        /**
         * Drawable resource ID
         */
        public static int ic_saint_pierre_and_miquelon = 0x7f08022a;
        /**
         * Drawable resource ID
         */
        public static int ic_saint_vincent_and_the_grenadines = 0x7f08022b;
        /**
         * Drawable resource ID
         */
        public static int ic_saloon = 0x7f08022c;
        /**
         * Drawable resource ID
         */
        public static int ic_samoa = 0x7f08022d;
        /**
         * Drawable resource ID
         */
        public static int ic_san_marino__1_ = 0x7f08022e;
        /**
         * Drawable resource ID
         */
        public static int ic_sao_tome_and_principe = 0x7f08022f;
        /**
         * Drawable resource ID
         */
        public static int ic_satellite_map = 0x7f080230;
        /**
         * Drawable resource ID
         */
        public static int ic_saudi_arabia = 0x7f080231;
        /**
         * Drawable resource ID
         */
        public static int ic_save = 0x7f080232;
        /**
         * Drawable resource ID
         */
        public static int ic_save_address = 0x7f080233;
        /**
         * Drawable resource ID
         */
        public static int ic_save_route = 0x7f080234;
        /**
         * Drawable resource ID
         */
        public static int ic_saved_area = 0x7f080235;
        /**
         * Drawable resource ID
         */
        public static int ic_scotland = 0x7f080236;
        /**
         * Drawable resource ID
         */
        public static int ic_search = 0x7f080237;
        /**
         * Drawable resource ID
         */
        public static int ic_search_address = 0x7f080238;
        /**
         * Drawable resource ID
         */
        public static int ic_search_arrow = 0x7f080239;
        /**
         * Drawable resource ID
         */
        public static int ic_see = 0x7f08023b;
        /**
         * Drawable resource ID
         */
        public static int ic_senegal = 0x7f08023c;
        /**
         * Drawable resource ID
         */
        public static int ic_setting_update = 0x7f08023d;
        /**
         * Drawable resource ID
         */
        public static int ic_seychelles = 0x7f08023e;
        /**
         * Drawable resource ID
         */
        public static int ic_share = 0x7f08023f;
        /**
         * Drawable resource ID
         */
        public static int ic_shopping_mall = 0x7f080240;
        /**
         * Drawable resource ID
         */
        public static int ic_show_route = 0x7f080241;
        /**
         * Drawable resource ID
         */
        public static int ic_sierra_leone__1_ = 0x7f080242;
        /**
         * Drawable resource ID
         */
        public static int ic_singapore = 0x7f080243;
        /**
         * Drawable resource ID
         */
        public static int ic_slovakia = 0x7f080244;
        /**
         * Drawable resource ID
         */
        public static int ic_slovenia = 0x7f080245;
        /**
         * Drawable resource ID
         */
        public static int ic_somalia__1_ = 0x7f080246;
        /**
         * Drawable resource ID
         */
        public static int ic_south_africa__1_ = 0x7f080247;
        /**
         * Drawable resource ID
         */
        public static int ic_south_korea__1_ = 0x7f080248;
        /**
         * Drawable resource ID
         */
        public static int ic_south_sudan__1_ = 0x7f080249;
        /**
         * Drawable resource ID
         */
        public static int ic_spa = 0x7f08024a;
        /**
         * Drawable resource ID
         */
        public static int ic_spain = 0x7f08024b;
        /**
         * Drawable resource ID
         */
        public static int ic_speedometer = 0x7f08024c;
        /**
         * Drawable resource ID
         */
        public static int ic_sri_lanka = 0x7f08024d;
        /**
         * Drawable resource ID
         */
        public static int ic_stadium = 0x7f08024e;
        /**
         * Drawable resource ID
         */
        public static int ic_std_code = 0x7f08024f;
        /**
         * Drawable resource ID
         */
        public static int ic_stonehenge = 0x7f080250;
        /**
         * Drawable resource ID
         */
        public static int ic_sudan = 0x7f080251;
        /**
         * Drawable resource ID
         */
        public static int ic_super_market = 0x7f080252;
        /**
         * Drawable resource ID
         */
        public static int ic_suriname = 0x7f080253;
        /**
         * Drawable resource ID
         */
        public static int ic_swaziland = 0x7f080254;
        /**
         * Drawable resource ID
         */
        public static int ic_sweden = 0x7f080255;
        /**
         * Drawable resource ID
         */
        public static int ic_switzerland = 0x7f080256;
        /**
         * Drawable resource ID
         */
        public static int ic_syria = 0x7f080257;
        /**
         * Drawable resource ID
         */
        public static int ic_tajikistan = 0x7f080258;
        /**
         * Drawable resource ID
         */
        public static int ic_tanzania = 0x7f080259;
        /**
         * Drawable resource ID
         */
        public static int ic_taxi_stand = 0x7f08025a;
        /**
         * Drawable resource ID
         */
        public static int ic_thailand = 0x7f08025b;
        /**
         * Drawable resource ID
         */
        public static int ic_tirupati = 0x7f08025c;
        /**
         * Drawable resource ID
         */
        public static int ic_togo = 0x7f08025d;
        /**
         * Drawable resource ID
         */
        public static int ic_tokelau = 0x7f08025e;
        /**
         * Drawable resource ID
         */
        public static int ic_tonga__1_ = 0x7f08025f;
        /**
         * Drawable resource ID
         */
        public static int ic_traffic_alert = 0x7f080260;
        /**
         * Drawable resource ID
         */
        public static int ic_train_station = 0x7f080261;
        /**
         * Drawable resource ID
         */
        public static int ic_travel_agency = 0x7f080262;
        /**
         * Drawable resource ID
         */
        public static int ic_trinidad_and_tobago = 0x7f080263;
        /**
         * Drawable resource ID
         */
        public static int ic_tunisia__1_ = 0x7f080264;
        /**
         * Drawable resource ID
         */
        public static int ic_turkey = 0x7f080265;
        /**
         * Drawable resource ID
         */
        public static int ic_turkmenistan = 0x7f080266;
        /**
         * Drawable resource ID
         */
        public static int ic_turks_and_caicos = 0x7f080267;
        /**
         * Drawable resource ID
         */
        public static int ic_tuvalu = 0x7f080268;
        /**
         * Drawable resource ID
         */
        public static int ic_uganda__1_ = 0x7f080269;
        /**
         * Drawable resource ID
         */
        public static int ic_ukraine = 0x7f08026a;
        /**
         * Drawable resource ID
         */
        public static int ic_united_arab_emirates = 0x7f08026b;
        /**
         * Drawable resource ID
         */
        public static int ic_united_kingdom = 0x7f08026c;
        /**
         * Drawable resource ID
         */
        public static int ic_united_states = 0x7f08026d;
        /**
         * Drawable resource ID
         */
        public static int ic_united_states_minor_outlying_islands = 0x7f08026e;
        /**
         * Drawable resource ID
         */
        public static int ic_unlock = 0x7f08026f;
        /**
         * Drawable resource ID
         */
        public static int ic_uruguay = 0x7f080270;
        /**
         * Drawable resource ID
         */
        public static int ic_uzbekistan = 0x7f080271;
        /**
         * Drawable resource ID
         */
        public static int ic_vanuatu = 0x7f080272;
        /**
         * Drawable resource ID
         */
        public static int ic_venezuela = 0x7f080273;
        /**
         * Drawable resource ID
         */
        public static int ic_vietnam = 0x7f080274;
        /**
         * Drawable resource ID
         */
        public static int ic_view_all = 0x7f080275;
        /**
         * Drawable resource ID
         */
        public static int ic_view_saved_add = 0x7f080276;
        /**
         * Drawable resource ID
         */
        public static int ic_virgin_islands_us = 0x7f080277;
        /**
         * Drawable resource ID
         */
        public static int ic_voice_navigation = 0x7f080278;
        /**
         * Drawable resource ID
         */
        public static int ic_wales = 0x7f080279;
        /**
         * Drawable resource ID
         */
        public static int ic_walk = 0x7f08027a;
        /**
         * Drawable resource ID
         */
        public static int ic_wall_china = 0x7f08027b;
        /**
         * Drawable resource ID
         */
        public static int ic_weather = 0x7f08027c;
        /**
         * Drawable resource ID
         */
        public static int ic_wfwallisandfutuna = 0x7f08027d;
        /**
         * Drawable resource ID
         */
        public static int ic_white_house = 0x7f08027e;
        /**
         * Drawable resource ID
         */
        public static int ic_wind = 0x7f08027f;
        /**
         * Drawable resource ID
         */
        public static int ic_world_clock = 0x7f080280;
        /**
         * Drawable resource ID
         */
        public static int ic_yemen = 0x7f080281;
        /**
         * Drawable resource ID
         */
        public static int ic_zambia = 0x7f080282;
        /**
         * Drawable resource ID
         */
        public static int ic_zimbabwe = 0x7f080283;
        /**
         * Drawable resource ID
         */
        public static int ic_zoo = 0x7f080284;
        /**
         * Drawable resource ID
         */
        public static int leaning_tower = 0x7f080286;
        /**
         * Drawable resource ID
         */
        public static int london_eye = 0x7f080287;
        /**
         * Drawable resource ID
         */
        public static int loure_museum = 0x7f080288;
        /**
         * Drawable resource ID
         */
        public static int machu_picchu = 0x7f080294;
        /**
         * Drawable resource ID
         */
        public static int mapbox_navigation_puck_icon = 0x7f08035d;
        /**
         * Drawable resource ID
         */
        public static int native_bg = 0x7f080399;
        /**
         * Drawable resource ID
         */
        public static int near_fuel = 0x7f08039b;
        /**
         * Drawable resource ID
         */
        public static int near_hotels = 0x7f08039c;
        /**
         * Drawable resource ID
         */
        public static int near_park = 0x7f08039d;
        /**
         * Drawable resource ID
         */
        public static int near_restaurants = 0x7f08039e;
        /**
         * Drawable resource ID
         */
        public static int north_mariana_island = 0x7f08039f;
        /**
         * Drawable resource ID
         */
        public static int northern_island = 0x7f0803a0;
        /**
         * Drawable resource ID
         */
        public static int on_boarding_1 = 0x7f0803b0;
        /**
         * Drawable resource ID
         */
        public static int on_boarding_2 = 0x7f0803b1;
        /**
         * Drawable resource ID
         */
        public static int on_boarding_3 = 0x7f0803b2;
        /**
         * Drawable resource ID
         */
        public static int on_boarding_4 = 0x7f0803b3;
        /**
         * Drawable resource ID
         */
        public static int permission_image = 0x7f0803b4;
        /**
         * Drawable resource ID
         */
        public static int pyramid_giza = 0x7f0803b5;
        /**
         * Drawable resource ID
         */
        public static int roman_colosseum = 0x7f0803b6;
        /**
         * Drawable resource ID
         */
        public static int s_needle = 0x7f0803b7;
        /**
         * Drawable resource ID
         */
        public static int saint_helena = 0x7f0803b8;
        /**
         * Drawable resource ID
         */
        public static int solomon_islands = 0x7f0803b9;
        /**
         * Drawable resource ID
         */
        public static int statue_liberty = 0x7f0803ba;
        /**
         * Drawable resource ID
         */
        public static int style_dark = 0x7f0803bb;
        /**
         * Drawable resource ID
         */
        public static int style_mapbox = 0x7f0803bc;
        /**
         * Drawable resource ID
         */
        public static int style_outdoor = 0x7f0803bd;
        /**
         * Drawable resource ID
         */
        public static int style_satellite = 0x7f0803be;
        /**
         * Drawable resource ID
         */
        public static int style_traffic = 0x7f0803bf;
        /**
         * Drawable resource ID
         */
        public static int svalbard_and_mayen = 0x7f0803c0;
        /**
         * Drawable resource ID
         */
        public static int sydney_opera = 0x7f0803c1;
        /**
         * Drawable resource ID
         */
        public static int taj_mahal = 0x7f0803c2;
        /**
         * Drawable resource ID
         */
        public static int western_sahara = 0x7f0803c8;

        private drawable() {
        }
    }

    /**
     * Class containing color(s)
     */
    public static final class color {
        /**
         * Color resource ID
         */
        public static int ad_attribute_bg = 0x7f06001b;
        /**
         * Color resource ID
         */
        public static int ad_bg_blue = 0x7f06001c;
        /**
         * Color resource ID
         */
        public static int bg_gray = 0x7f060023;
        /**
         * Color resource ID
         */
        public static int black = 0x7f060024;
        /**
         * Color resource ID
         */
        public static int btn_blue = 0x7f06002f;
        /**
         * Color resource ID
         */
        public static int compass_ball = 0x7f060048;
        /**
         * Color resource ID
         */
        public static int compass_foreground_bg = 0x7f060049;
        /**
         * Color resource ID
         */
        public static int compass_foreground_color = 0x7f06004a;
        /**
         * Color resource ID
         */
        public static int compass_inside_blue = 0x7f06004b;
        /**
         * Color resource ID
         */
        public static int compass_stroke_blue = 0x7f06004c;
        /**
         * Color resource ID
         */
        public static int compass_text_primary_color = 0x7f06004d;
        /**
         * Color resource ID
         */
        public static int compass_text_secondary_color = 0x7f06004e;
        /**
         * Color resource ID
         */
        public static int darkerGray = 0x7f06004f;
        /**
         * Color resource ID
         */
        public static int gnt_red = 0x7f06007e;
        /**
         * Color resource ID
         */
        public static int gray = 0x7f06007f;
        /**
         * Color resource ID
         */
        public static int green = 0x7f060080;
        /**
         * Color resource ID
         */
        public static int green_ = 0x7f060081;
        /**
         * Color resource ID
         */
        public static int hint_white = 0x7f060084;
        /**
         * Color resource ID
         */
        public static int icon_gray = 0x7f060085;
        /**
         * Color resource ID
         */
        public static int light_blue = 0x7f060086;
        /**
         * Color resource ID
         */
        public static int light_orange = 0x7f060087;
        /**
         * Color resource ID
         */
        public static int new_blue = 0x7f060327;
        /**
         * Color resource ID
         */
        public static int new_green = 0x7f060328;
        /**
         * Color resource ID
         */
        public static int purple_200 = 0x7f060333;
        /**
         * Color resource ID
         */
        public static int purple_500 = 0x7f060334;
        /**
         * Color resource ID
         */
        public static int purple_700 = 0x7f060335;
        /**
         * Color resource ID
         */
        public static int switch_thumb_tint = 0x7f060342;
        /**
         * Color resource ID
         */
        public static int switch_track_tint = 0x7f060343;
        /**
         * Color resource ID
         */
        public static int teal_200 = 0x7f060344;
        /**
         * Color resource ID
         */
        public static int teal_700 = 0x7f060345;
        /**
         * Color resource ID
         */
        public static int text_title_color = 0x7f060346;
        /**
         * Color resource ID
         */
        public static int white = 0x7f06034b;
        /**
         * Color resource ID
         */
        public static int yellow = 0x7f06034c;
        /**
         * Color resource ID
         */
        public static int yellow2 = 0x7f06034d;

        private color() {
        }
    }

    /**
     * Class containing mipmap(s)
     */
    public static final class mipmap {
        /**
         * Mipmap resource ID
         */
        public static int ic_launcher = 0x7f0f0000;
        /**
         * Mipmap resource ID
         */
        public static int ic_launcher_foreground = 0x7f0f0001;
        /**
         * Mipmap resource ID
         */
        public static int ic_launcher_round = 0x7f0f0002;

        private mipmap() {
        }
    }

    /**
     * Class containing array(s)
     */
    public static final class array {
        /**
         * Array resource ID
         */
        public static int com_google_android_gms_fonts_certs = 0x7f030000;
        /**
         * Array resource ID
         */
        public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        /**
         * Array resource ID
         */
        public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;

        private array() {
        }
    }

    /**
     * Class containing font(s)
     */
    public static final class font {
        /**
         * Font resource ID
         */
        public static int poppins_bold = 0x7f090000;
        /**
         * Font resource ID
         */
        public static int poppins_light = 0x7f090001;
        /**
         * Font resource ID
         */
        public static int poppins_medium = 0x7f090002;
        /**
         * Font resource ID
         */
        public static int poppins_regular = 0x7f090003;
        /**
         * Font resource ID
         */
        public static int poppins_semi_bold = 0x7f090004;

        private font() {
        }
    }

    /**
     * Class containing raw(s)
     */
    public static final class raw {
        /**
         * Raw resource ID
         */
        public static int app_open_animation = 0x7f110000;
        /**
         * Raw resource ID
         */
        public static int loading_screen_animation = 0x7f110006;
        /**
         * Raw resource ID
         */
        public static int sp_animation = 0x7f110007;
        /**
         * Raw resource ID
         */
        public static int speedometer_sound = 0x7f110008;
        /**
         * Raw resource ID
         */
        public static int timezones = 0x7f110009;

        private raw() {
        }
    }

    /**
     * Class containing string(s)
     */
    public static final class string {
        /**
         * String resource ID
         */
        public static int CLIENT_ID = 0x7f120000;
        /**
         * String resource ID
         */
        public static int CLIENT_SECRET = 0x7f120001;
        /**
         * String resource ID
         */
        public static int WEATHER_APP_ID = 0x7f120003;
        /**
         * String resource ID
         */
        public static int _120 = 0x7f120004;
        /**
         * String resource ID
         */
        public static int abbreviation = 0x7f120005;
        /**
         * String resource ID
         */
        public static int access_your_saved_item_via_the_saved_button_at_the_top_right = 0x7f120021;
        /**
         * String resource ID
         */
        public static int accuracy = 0x7f120022;
        /**
         * String resource ID
         */
        public static int ad = 0x7f120023;
        /**
         * String resource ID
         */
        public static int add_time_zone = 0x7f120024;
        /**
         * String resource ID
         */
        public static int address_name = 0x7f120025;
        /**
         * String resource ID
         */
        public static int address_saved = 0x7f120026;
        /**
         * String resource ID
         */
        public static int ads_free_experience = 0x7f120027;
        /**
         * String resource ID
         */
        public static int airport = 0x7f120028;
        /**
         * String resource ID
         */
        public static int all_data_accessed_through_permissions_is_never = 0x7f120029;
        /**
         * String resource ID
         */
        public static int allow = 0x7f12002a;
        /**
         * String resource ID
         */
        public static int allow_permission = 0x7f12002b;
        /**
         * String resource ID
         */
        public static int app_id = 0x7f12002d;
        /**
         * String resource ID
         */
        public static int app_name = 0x7f12002e;
        /**
         * String resource ID
         */
        public static int app_version = 0x7f12002f;
        /**
         * String resource ID
         */
        public static int area_ = 0x7f120031;
        /**
         * String resource ID
         */
        public static int area_measure = 0x7f120032;
        /**
         * String resource ID
         */
        public static int area_name = 0x7f120033;
        /**
         * String resource ID
         */
        public static int arrived_at_ = 0x7f120034;
        /**
         * String resource ID
         */
        public static int atm = 0x7f120035;
        /**
         * String resource ID
         */
        public static int avg_speed = 0x7f120036;
        /**
         * String resource ID
         */
        public static int back = 0x7f120037;
        /**
         * String resource ID
         */
        public static int bank = 0x7f120038;
        /**
         * String resource ID
         */
        public static int bar = 0x7f120039;
        /**
         * String resource ID
         */
        public static int blocking = 0x7f12003a;
        /**
         * String resource ID
         */
        public static int book_store = 0x7f12003b;
        /**
         * String resource ID
         */
        public static int bus_station = 0x7f120042;
        /**
         * String resource ID
         */
        public static int cafe = 0x7f120043;
        /**
         * String resource ID
         */
        public static int calibrate_information = 0x7f120044;
        /**
         * String resource ID
         */
        public static int calibrate_information2 = 0x7f120045;
        /**
         * String resource ID
         */
        public static int calling_code = 0x7f12004d;
        /**
         * String resource ID
         */
        public static int cancel = 0x7f12004e;
        /**
         * String resource ID
         */
        public static int cancel_note = 0x7f12004f;
        /**
         * String resource ID
         */
        public static int cancel_subscription = 0x7f120050;
        /**
         * String resource ID
         */
        public static int cannot_find_any_subscriptions = 0x7f120051;
        /**
         * String resource ID
         */
        public static int capital = 0x7f120052;
        /**
         * String resource ID
         */
        public static int car_rental = 0x7f120053;
        /**
         * String resource ID
         */
        public static int car_repair = 0x7f120054;
        /**
         * String resource ID
         */
        public static int car_wash = 0x7f120055;
        /**
         * String resource ID
         */
        public static int check_advanced_3d_satellite_maps_imagery_and_the_latest_world_famous_places = 0x7f120059;
        /**
         * String resource ID
         */
        public static int check_app_update = 0x7f12005a;
        /**
         * String resource ID
         */
        public static int check_your_connection = 0x7f12005b;
        /**
         * String resource ID
         */
        public static int checking = 0x7f12005c;
        /**
         * String resource ID
         */
        public static int choose_app_language = 0x7f12005d;
        /**
         * String resource ID
         */
        public static int choose_clock = 0x7f12005e;
        /**
         * String resource ID
         */
        public static int choose_country_ = 0x7f12005f;
        /**
         * String resource ID
         */
        public static int choose_your_language = 0x7f120060;
        /**
         * String resource ID
         */
        public static int church = 0x7f120061;
        /**
         * String resource ID
         */
        public static int city_ = 0x7f120062;
        /**
         * String resource ID
         */
        public static int clear_all = 0x7f120063;
        /**
         * String resource ID
         */
        public static int click_again_to_exit = 0x7f120065;
        /**
         * String resource ID
         */
        public static int close = 0x7f120066;
        /**
         * String resource ID
         */
        public static int clothing_store = 0x7f120069;
        /**
         * String resource ID
         */
        public static int cloudiness = 0x7f12006a;
        /**
         * String resource ID
         */
        public static int coffee = 0x7f12006b;
        /**
         * String resource ID
         */
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f12006c;
        /**
         * String resource ID
         */
        public static int compass = 0x7f12007f;
        /**
         * String resource ID
         */
        public static int completly_ad_free_ = 0x7f120080;
        /**
         * String resource ID
         */
        public static int confirm = 0x7f120081;
        /**
         * String resource ID
         */
        public static int continue_ = 0x7f120082;
        /**
         * String resource ID
         */
        public static int coordinates = 0x7f120083;
        /**
         * String resource ID
         */
        public static int copy = 0x7f120084;
        /**
         * String resource ID
         */
        public static int country_ = 0x7f120086;
        /**
         * String resource ID
         */
        public static int country_detail_not_found = 0x7f120087;
        /**
         * String resource ID
         */
        public static int country_details = 0x7f120088;
        /**
         * String resource ID
         */
        public static int country_info = 0x7f120089;
        /**
         * String resource ID
         */
        public static int currency_code = 0x7f12008a;
        /**
         * String resource ID
         */
        public static int current_location = 0x7f12008b;
        /**
         * String resource ID
         */
        public static int dark_n_light = 0x7f12008c;
        /**
         * String resource ID
         */
        public static int data_accessed = 0x7f12008d;
        /**
         * String resource ID
         */
        public static int default_ = 0x7f12008e;
        /**
         * String resource ID
         */
        public static int default_web_client_id = 0x7f120091;
        /**
         * String resource ID
         */
        public static int delete = 0x7f120092;
        /**
         * String resource ID
         */
        public static int demonym = 0x7f120093;
        /**
         * String resource ID
         */
        public static int dentist = 0x7f120094;
        /**
         * String resource ID
         */
        public static int department_store = 0x7f120095;
        /**
         * String resource ID
         */
        public static int destination_ = 0x7f120096;
        /**
         * String resource ID
         */
        public static int destination_location = 0x7f120097;
        /**
         * String resource ID
         */
        public static int details = 0x7f120098;
        /**
         * String resource ID
         */
        public static int device_screen_time = 0x7f120099;
        /**
         * String resource ID
         */
        public static int disclaimer = 0x7f12009a;
        /**
         * String resource ID
         */
        public static int dismiss = 0x7f12009b;
        /**
         * String resource ID
         */
        public static int distance = 0x7f12009c;
        /**
         * String resource ID
         */
        public static int doctor = 0x7f12009d;
        /**
         * String resource ID
         */
        public static int driving_type = 0x7f12009e;
        /**
         * String resource ID
         */
        public static int duration = 0x7f1200a0;
        /**
         * String resource ID
         */
        public static int easily_access_to_all_features = 0x7f1200a1;
        /**
         * String resource ID
         */
        public static int easy_and_faster_navigation = 0x7f1200a2;
        /**
         * String resource ID
         */
        public static int edit = 0x7f1200a3;
        /**
         * String resource ID
         */
        public static int electronic_store = 0x7f1200a4;
        /**
         * String resource ID
         */
        public static int enable_notification_permission_for_update = 0x7f1200a5;
        /**
         * String resource ID
         */
        public static int english = 0x7f1200a6;
        /**
         * String resource ID
         */
        public static int enjoy_unlimited_access = 0x7f1200a7;
        /**
         * String resource ID
         */
        public static int enjoying_the_app_leave_review = 0x7f1200a8;
        /**
         * String resource ID
         */
        public static int enter = 0x7f1200a9;
        /**
         * String resource ID
         */
        public static int enter_address_name = 0x7f1200aa;
        /**
         * String resource ID
         */
        public static int enter_area_name = 0x7f1200ab;
        /**
         * String resource ID
         */
        public static int enter_city_name_ = 0x7f1200ac;
        /**
         * String resource ID
         */
        public static int enter_route_name = 0x7f1200ad;
        /**
         * String resource ID
         */
        public static int enter_speed_limit = 0x7f1200ae;
        /**
         * String resource ID
         */
        public static int error_detected = 0x7f1200b0;
        /**
         * String resource ID
         */
        public static int excellent_accuracy = 0x7f1200b2;
        /**
         * String resource ID
         */
        public static int exit_app = 0x7f1200b3;
        /**
         * String resource ID
         */
        public static int explore_gps_route_maps_for_turn_by_turn_navigation_and_exact_location_directions = 0x7f1200b4;
        /**
         * String resource ID
         */
        public static int explore_our_other_amazing_apps = 0x7f1200b5;
        /**
         * String resource ID
         */
        public static int explore_world_with_others = 0x7f1200b6;
        /**
         * String resource ID
         */
        public static int famous = 0x7f1200bd;
        /**
         * String resource ID
         */
        public static int famous_places = 0x7f1200be;
        /**
         * String resource ID
         */
        public static int fast_and_smooth_ = 0x7f1200bf;
        /**
         * String resource ID
         */
        public static int find_address = 0x7f1200c1;
        /**
         * String resource ID
         */
        public static int find_another = 0x7f1200c2;
        /**
         * String resource ID
         */
        public static int find_correct_magnetic_field_on_screen = 0x7f1200c3;
        /**
         * String resource ID
         */
        public static int find_easiest_and_fastest_route = 0x7f1200c4;
        /**
         * String resource ID
         */
        public static int find_our_more_apps = 0x7f1200c5;
        /**
         * String resource ID
         */
        public static int florist = 0x7f1200c6;
        /**
         * String resource ID
         */
        public static int food = 0x7f1200c7;
        /**
         * String resource ID
         */
        public static int from = 0x7f1200c8;
        /**
         * String resource ID
         */
        public static int gas_station = 0x7f1200c9;
        /**
         * String resource ID
         */
        public static int gcm_defaultSenderId = 0x7f1200ca;
        /**
         * String resource ID
         */
        public static int general = 0x7f1200cb;
        /**
         * String resource ID
         */
        public static int google_api_key = 0x7f1200cc;
        /**
         * String resource ID
         */
        public static int google_app_id = 0x7f1200cd;
        /**
         * String resource ID
         */
        public static int google_crash_reporting_api_key = 0x7f1200ce;
        /**
         * String resource ID
         */
        public static int google_storage_bucket = 0x7f1200cf;
        /**
         * String resource ID
         */
        public static int got_it = 0x7f1200d0;
        /**
         * String resource ID
         */
        public static int goto_app_settings_and_turn_on_device_location = 0x7f1200d1;
        /**
         * String resource ID
         */
        public static int goto_settings = 0x7f1200d2;
        /**
         * String resource ID
         */
        public static int gps_location_of = 0x7f1200d3;
        /**
         * String resource ID
         */
        public static int gps_route_navigation = 0x7f1200d4;
        /**
         * String resource ID
         */
        public static int gps_tools = 0x7f1200d5;
        /**
         * String resource ID
         */
        public static int grocery_store = 0x7f1200d6;
        /**
         * String resource ID
         */
        public static int ground_level_pressure = 0x7f1200d7;
        /**
         * String resource ID
         */
        public static int high = 0x7f1200d9;
        /**
         * String resource ID
         */
        public static int hindu_temple = 0x7f1200da;
        /**
         * String resource ID
         */
        public static int hospital = 0x7f1200db;
        /**
         * String resource ID
         */
        public static int hotel = 0x7f1200dc;
        /**
         * String resource ID
         */
        public static int hotels = 0x7f1200dd;
        /**
         * String resource ID
         */
        public static int humidity = 0x7f1200de;
        /**
         * String resource ID
         */
        public static int initializing = 0x7f1200e2;
        /**
         * String resource ID
         */
        public static int isd_code = 0x7f1200e3;
        /**
         * String resource ID
         */
        public static int keep_screen_on_off = 0x7f1200e5;
        /**
         * String resource ID
         */
        public static int latitude = 0x7f1200e6;
        /**
         * String resource ID
         */
        public static int library = 0x7f1200e7;
        /**
         * String resource ID
         */
        public static int liquor_store = 0x7f1200e8;
        /**
         * String resource ID
         */
        public static int live_navigation_map = 0x7f1200e9;
        /**
         * String resource ID
         */
        public static int live_satellite_map = 0x7f1200ea;
        /**
         * String resource ID
         */
        public static int loading_ = 0x7f1200eb;
        /**
         * String resource ID
         */
        public static int loading_advertisement = 0x7f1200ec;
        /**
         * String resource ID
         */
        public static int loading_please_wait = 0x7f1200ed;
        /**
         * String resource ID
         */
        public static int location = 0x7f1200ee;
        /**
         * String resource ID
         */
        public static int location_access = 0x7f1200ef;
        /**
         * String resource ID
         */
        public static int location_access_needed_for_location_base_features_like_current_location_navigation_speedometer_need_access_to_location_to_work_properly = 0x7f1200f0;
        /**
         * String resource ID
         */
        public static int longitude_ = 0x7f1200f1;
        /**
         * String resource ID
         */
        public static int magnetic_field = 0x7f12013b;
        /**
         * String resource ID
         */
        public static int map_style = 0x7f12013c;
        /**
         * String resource ID
         */
        public static int mapbox_access_token = 0x7f12013d;
        /**
         * String resource ID
         */
        public static int mapbox_street = 0x7f120156;
        /**
         * String resource ID
         */
        public static int max_speed = 0x7f120179;
        /**
         * String resource ID
         */
        public static int moderate = 0x7f12017a;
        /**
         * String resource ID
         */
        public static int moderate_accuracy = 0x7f12017b;
        /**
         * String resource ID
         */
        public static int more_options = 0x7f12017c;
        /**
         * String resource ID
         */
        public static int movie_theater = 0x7f12017d;
        /**
         * String resource ID
         */
        public static int museum = 0x7f1201bc;
        /**
         * String resource ID
         */
        public static int mute = 0x7f1201bd;
        /**
         * String resource ID
         */
        public static int my_location = 0x7f1201be;
        /**
         * String resource ID
         */
        public static int my_nearby = 0x7f1201bf;
        /**
         * String resource ID
         */
        public static int near_fuel = 0x7f1201c4;
        /**
         * String resource ID
         */
        public static int nearby_places = 0x7f1201c5;
        /**
         * String resource ID
         */
        public static int network_problem = 0x7f1201c6;
        /**
         * String resource ID
         */
        public static int next = 0x7f1201c7;
        /**
         * String resource ID
         */
        public static int next_5_days = 0x7f1201c8;
        /**
         * String resource ID
         */
        public static int night_club = 0x7f1201c9;
        /**
         * String resource ID
         */
        public static int no_ad_to_show_ = 0x7f1201ca;
        /**
         * String resource ID
         */
        public static int no_commitment_cancel_any_time = 0x7f1201cb;
        /**
         * String resource ID
         */
        public static int no_interuption = 0x7f1201cc;
        /**
         * String resource ID
         */
        public static int no_name = 0x7f1201cd;
        /**
         * String resource ID
         */
        public static int no_saved_address = 0x7f1201ce;
        /**
         * String resource ID
         */
        public static int no_saved_area = 0x7f1201cf;
        /**
         * String resource ID
         */
        public static int no_saved_route = 0x7f1201d0;
        /**
         * String resource ID
         */
        public static int no_subscription_found_msg = 0x7f1201d1;
        /**
         * String resource ID
         */
        public static int normal = 0x7f1201d2;
        /**
         * String resource ID
         */
        public static int not_allow = 0x7f1201d3;
        /**
         * String resource ID
         */
        public static int not_now = 0x7f1201d4;
        /**
         * String resource ID
         */
        public static int notification_permission = 0x7f1201d6;
        /**
         * String resource ID
         */
        public static int notification_permission_required_ = 0x7f1201d7;
        /**
         * String resource ID
         */
        public static int ok = 0x7f1201e3;
        /**
         * String resource ID
         */
        public static int ok_got_it = 0x7f1201e4;
        /**
         * String resource ID
         */
        public static int on_board_desc_1 = 0x7f1201e5;
        /**
         * String resource ID
         */
        public static int on_board_desc_2 = 0x7f1201e6;
        /**
         * String resource ID
         */
        public static int on_board_desc_3 = 0x7f1201e7;
        /**
         * String resource ID
         */
        public static int on_board_desc_4 = 0x7f1201e8;
        /**
         * String resource ID
         */
        public static int on_board_title_1 = 0x7f1201e9;
        /**
         * String resource ID
         */
        public static int on_board_title_2 = 0x7f1201ea;
        /**
         * String resource ID
         */
        public static int on_board_title_3 = 0x7f1201eb;
        /**
         * String resource ID
         */
        public static int on_board_title_4 = 0x7f1201ec;
        /**
         * String resource ID
         */
        public static int one_month = 0x7f1201ed;
        /**
         * String resource ID
         */
        public static int open_settings = 0x7f1201ee;
        /**
         * String resource ID
         */
        public static int origin_ = 0x7f1201ef;
        /**
         * String resource ID
         */
        public static int other = 0x7f1201f0;
        /**
         * String resource ID
         */
        public static int out_door_map = 0x7f1201f1;
        /**
         * String resource ID
         */
        public static int park = 0x7f1201f2;
        /**
         * String resource ID
         */
        public static int parking = 0x7f1201f3;
        /**
         * String resource ID
         */
        public static int perm_camera_ = 0x7f1201f9;
        /**
         * String resource ID
         */
        public static int perm_camera_desc = 0x7f1201fa;
        /**
         * String resource ID
         */
        public static int perm_location_ = 0x7f1201fb;
        /**
         * String resource ID
         */
        public static int perm_location_desc = 0x7f1201fc;
        /**
         * String resource ID
         */
        public static int perm_microphone_ = 0x7f1201fd;
        /**
         * String resource ID
         */
        public static int perm_microphone_desc = 0x7f1201fe;
        /**
         * String resource ID
         */
        public static int perm_notification_ = 0x7f1201ff;
        /**
         * String resource ID
         */
        public static int perm_notification_desc = 0x7f120200;
        /**
         * String resource ID
         */
        public static int permission_denied_permanently_ = 0x7f120201;
        /**
         * String resource ID
         */
        public static int permissions_needed = 0x7f120202;
        /**
         * String resource ID
         */
        public static int permissions_required = 0x7f120203;
        /**
         * String resource ID
         */
        public static int permissions_sub_title = 0x7f120204;
        /**
         * String resource ID
         */
        public static int permissions_title = 0x7f120205;
        /**
         * String resource ID
         */
        public static int pharmacy = 0x7f120206;
        /**
         * String resource ID
         */
        public static int phone_no = 0x7f120207;
        /**
         * String resource ID
         */
        public static int pizza = 0x7f120208;
        /**
         * String resource ID
         */
        public static int please_wait_we_are_checking = 0x7f120209;
        /**
         * String resource ID
         */
        public static int police_station = 0x7f12020a;
        /**
         * String resource ID
         */
        public static int poor_accuracy = 0x7f12020b;
        /**
         * String resource ID
         */
        public static int population_ = 0x7f12020c;
        /**
         * String resource ID
         */
        public static int post_office = 0x7f12020d;
        /**
         * String resource ID
         */
        public static int postal_code = 0x7f12020e;
        /**
         * String resource ID
         */
        public static int precise_location_not_found = 0x7f12020f;
        /**
         * String resource ID
         */
        public static int premium_popup_subtitle = 0x7f120210;
        /**
         * String resource ID
         */
        public static int premium_subtitle = 0x7f120211;
        /**
         * String resource ID
         */
        public static int pressure = 0x7f120212;
        /**
         * String resource ID
         */
        public static int privacy_policy = 0x7f120213;
        /**
         * String resource ID
         */
        public static int project_id = 0x7f120214;
        /**
         * String resource ID
         */
        public static int pub = 0x7f120215;
        /**
         * String resource ID
         */
        public static int purchased_succesfully = 0x7f120216;
        /**
         * String resource ID
         */
        public static int rate_us = 0x7f120219;
        /**
         * String resource ID
         */
        public static int re_center = 0x7f12021a;
        /**
         * String resource ID
         */
        public static int read_our_privacy_terms_here = 0x7f12021b;
        /**
         * String resource ID
         */
        public static int recent_searches_ = 0x7f12021c;
        /**
         * String resource ID
         */
        public static int region = 0x7f12021d;
        /**
         * String resource ID
         */
        public static int restaurants = 0x7f12021e;
        /**
         * String resource ID
         */
        public static int restore = 0x7f12021f;
        /**
         * String resource ID
         */
        public static int route = 0x7f120220;
        /**
         * String resource ID
         */
        public static int route_map = 0x7f120221;
        /**
         * String resource ID
         */
        public static int route_name = 0x7f120222;
        /**
         * String resource ID
         */
        public static int route_navigation = 0x7f120223;
        /**
         * String resource ID
         */
        public static int route_not_found_for = 0x7f120224;
        /**
         * String resource ID
         */
        public static int saloon = 0x7f12022c;
        /**
         * String resource ID
         */
        public static int satellite_map = 0x7f12022d;
        /**
         * String resource ID
         */
        public static int save = 0x7f12022e;
        /**
         * String resource ID
         */
        public static int save_address = 0x7f12022f;
        /**
         * String resource ID
         */
        public static int save_area = 0x7f120230;
        /**
         * String resource ID
         */
        public static int save_area_name = 0x7f120231;
        /**
         * String resource ID
         */
        public static int save_for_future = 0x7f120232;
        /**
         * String resource ID
         */
        public static int save_route_name = 0x7f120233;
        /**
         * String resource ID
         */
        public static int saved_address = 0x7f120234;
        /**
         * String resource ID
         */
        public static int saved_area = 0x7f120235;
        /**
         * String resource ID
         */
        public static int saved_route = 0x7f120236;
        /**
         * String resource ID
         */
        public static int saved_route_ = 0x7f120237;
        /**
         * String resource ID
         */
        public static int saved_your_route_for_future_navigation = 0x7f120238;
        /**
         * String resource ID
         */
        public static int sea_level_pressure = 0x7f120239;
        /**
         * String resource ID
         */
        public static int search = 0x7f12023a;
        /**
         * String resource ID
         */
        public static int search_city_ = 0x7f12023b;
        /**
         * String resource ID
         */
        public static int search_country = 0x7f12023c;
        /**
         * String resource ID
         */
        public static int search_location = 0x7f12023d;
        /**
         * String resource ID
         */
        public static int search_your_nearby_places_hospitals_parking_sports_club_amp_grocery_shops = 0x7f12023f;
        /**
         * String resource ID
         */
        public static int select = 0x7f120243;
        /**
         * String resource ID
         */
        public static int setting = 0x7f120245;
        /**
         * String resource ID
         */
        public static int settings = 0x7f120246;
        /**
         * String resource ID
         */
        public static int share = 0x7f120247;
        /**
         * String resource ID
         */
        public static int share_with_friends = 0x7f120248;
        /**
         * String resource ID
         */
        public static int shopping_mall = 0x7f120249;
        /**
         * String resource ID
         */
        public static int show_current_location_on_compass = 0x7f12024a;
        /**
         * String resource ID
         */
        public static int show_lat_and_long_on_screen = 0x7f12024b;
        /**
         * String resource ID
         */
        public static int show_route = 0x7f12024c;
        /**
         * String resource ID
         */
        public static int six_month = 0x7f12024f;
        /**
         * String resource ID
         */
        public static int skip = 0x7f120250;
        /**
         * String resource ID
         */
        public static int skip_language = 0x7f120251;
        /**
         * String resource ID
         */
        public static int skip_language_selection = 0x7f120252;
        /**
         * String resource ID
         */
        public static int something_went_wrong = 0x7f120253;
        /**
         * String resource ID
         */
        public static int spa = 0x7f120254;
        /**
         * String resource ID
         */
        public static int speed_limit = 0x7f120255;
        /**
         * String resource ID
         */
        public static int speed_unit = 0x7f120256;
        /**
         * String resource ID
         */
        public static int speedometer = 0x7f120257;
        /**
         * String resource ID
         */
        public static int stadium = 0x7f120258;
        /**
         * String resource ID
         */
        public static int standard_map = 0x7f120259;
        /**
         * String resource ID
         */
        public static int start_navigation = 0x7f12025a;
        /**
         * String resource ID
         */
        public static int stay_up_to_date_with_latest_version = 0x7f12025f;
        /**
         * String resource ID
         */
        public static int std_code = 0x7f120260;
        /**
         * String resource ID
         */
        public static int super_market = 0x7f120261;
        /**
         * String resource ID
         */
        public static int taxi_stand = 0x7f120264;
        /**
         * String resource ID
         */
        public static int the_app_encountered_an_unexpected_error_and_will_be_closed_we_will_fix_it_very_soon = 0x7f120266;
        /**
         * String resource ID
         */
        public static int this_action_can = 0x7f120267;
        /**
         * String resource ID
         */
        public static int three_month = 0x7f120268;
        /**
         * String resource ID
         */
        public static int threed_map = 0x7f120269;
        /**
         * String resource ID
         */
        public static int time_zone = 0x7f12026a;
        /**
         * String resource ID
         */
        public static int to = 0x7f12026b;
        /**
         * String resource ID
         */
        public static int today = 0x7f12026c;
        /**
         * String resource ID
         */
        public static int traffic_alert = 0x7f12026f;
        /**
         * String resource ID
         */
        public static int traffic_map = 0x7f120270;
        /**
         * String resource ID
         */
        public static int traffic_sign = 0x7f120271;
        /**
         * String resource ID
         */
        public static int train_station = 0x7f120272;
        /**
         * String resource ID
         */
        public static int travel_agency = 0x7f120273;
        /**
         * String resource ID
         */
        public static int twelve_month = 0x7f120274;
        /**
         * String resource ID
         */
        public static int unlimited_access_to_all_features = 0x7f120275;
        /**
         * String resource ID
         */
        public static int unlock_ad_free_ = 0x7f120276;
        /**
         * String resource ID
         */
        public static int unlock_all_premium_features = 0x7f120277;
        /**
         * String resource ID
         */
        public static int upgrade_now = 0x7f120278;
        /**
         * String resource ID
         */
        public static int upgrade_to_pro = 0x7f120279;
        /**
         * String resource ID
         */
        public static int view_all = 0x7f12027a;
        /**
         * String resource ID
         */
        public static int view_saved = 0x7f12027b;
        /**
         * String resource ID
         */
        public static int visibility = 0x7f12027c;
        /**
         * String resource ID
         */
        public static int voice_navigation = 0x7f12027d;
        /**
         * String resource ID
         */
        public static int voice_route = 0x7f12027e;
        /**
         * String resource ID
         */
        public static int we_need_camera_permission_ = 0x7f120280;
        /**
         * String resource ID
         */
        public static int we_need_mic_permission_ = 0x7f120281;
        /**
         * String resource ID
         */
        public static int we_prioritize_privacy_and_security_of_your_data_ = 0x7f120282;
        /**
         * String resource ID
         */
        public static int we_require_certaint_permission_to_provide_you_with_the_best_experience = 0x7f120283;
        /**
         * String resource ID
         */
        public static int weather = 0x7f120284;
        /**
         * String resource ID
         */
        public static int weather_updates = 0x7f120285;
        /**
         * String resource ID
         */
        public static int wind = 0x7f120286;
        /**
         * String resource ID
         */
        public static int wind_gust = 0x7f120287;
        /**
         * String resource ID
         */
        public static int world_clock = 0x7f120288;
        /**
         * String resource ID
         */
        public static int you_have_not_picked_ = 0x7f120289;
        /**
         * String resource ID
         */
        public static int your_are_already_purchased = 0x7f12028a;
        /**
         * String resource ID
         */
        public static int your_nearby_places = 0x7f12028b;
        /**
         * String resource ID
         */
        public static int your_subscription_will_automatic_renew = 0x7f12028c;
        /**
         * String resource ID
         */
        public static int zoo = 0x7f12028d;
        /**
         * String resource ID
         */
        public static int drawable_icons = 0x7f12028e;
        /**
         * String resource ID
         */
        public static int get_address = 0x7f12028f;
        /**
         * String resource ID
         */
        public static int get_direction = 0x7f120290;
        /**
         * String resource ID
         */
        public static int search_coordinates = 0x7f120291;

        private string() {
        }
    }

    /**
     * Class containing layout(s)
     */
    public static final class layout {
        /**
         * Layout resource ID
         */
        public static int activity_compass_mag = 0x7f0d001c;
        /**
         * Layout resource ID
         */
        public static int activity_compass_setting = 0x7f0d001d;
        /**
         * Layout resource ID
         */
        public static int activity_report = 0x7f0d001f;
        /**
         * Layout resource ID
         */
        public static int activity_speedomter = 0x7f0d0020;
        /**
         * Layout resource ID
         */
        public static int app_open_layout = 0x7f0d0022;
        /**
         * Layout resource ID
         */
        public static int compose_native_ad = 0x7f0d0025;
        /**
         * Layout resource ID
         */
        public static int enter_speed_limit_dialog = 0x7f0d0037;
        /**
         * Layout resource ID
         */
        public static int fragment_compass_info = 0x7f0d0038;
        /**
         * Layout resource ID
         */
        public static int native_ad_full_new = 0x7f0d0072;
        /**
         * Layout resource ID
         */
        public static int native_ad_home_new = 0x7f0d0073;
        /**
         * Layout resource ID
         */
        public static int native_ad_large_new = 0x7f0d0074;
        /**
         * Layout resource ID
         */
        public static int native_ad_medium_new = 0x7f0d0075;
        /**
         * Layout resource ID
         */
        public static int native_ad_small_new = 0x7f0d0076;
        /**
         * Layout resource ID
         */
        public static int nearby_native_ad = 0x7f0d0077;

        private layout() {
        }
    }

    /**
     * Class containing id(s)
     */
    public static final class id {
        /**
         * ID resource ID
         */
        public static int accuracyStatus = 0x7f0a0030;
        /**
         * ID resource ID
         */
        public static int accuracyTv = 0x7f0a0031;
        /**
         * ID resource ID
         */
        public static int ad_body = 0x7f0a0045;
        /**
         * ID resource ID
         */
        public static int ad_container = 0x7f0a0046;
        /**
         * ID resource ID
         */
        public static int ad_image = 0x7f0a0047;
        /**
         * ID resource ID
         */
        public static int animation = 0x7f0a0053;
        /**
         * ID resource ID
         */
        public static int avg_speed_text = 0x7f0a005c;
        /**
         * ID resource ID
         */
        public static int backPress = 0x7f0a005d;
        /**
         * ID resource ID
         */
        public static int barrierBody = 0x7f0a005f;
        /**
         * ID resource ID
         */
        public static int barrierIcon = 0x7f0a0060;
        /**
         * ID resource ID
         */
        public static int bottom = 0x7f0a0065;
        /**
         * ID resource ID
         */
        public static int btnClose = 0x7f0a006c;
        /**
         * ID resource ID
         */
        public static int calibrateIm = 0x7f0a006e;
        /**
         * ID resource ID
         */
        public static int calibrateTV = 0x7f0a006f;
        /**
         * ID resource ID
         */
        public static int callToActionView = 0x7f0a0070;
        /**
         * ID resource ID
         */
        public static int cameraBtn = 0x7f0a0071;
        /**
         * ID resource ID
         */
        public static int cameraPreview = 0x7f0a0072;
        /**
         * ID resource ID
         */
        public static int cancel = 0x7f0a0073;
        /**
         * ID resource ID
         */
        public static int cardView = 0x7f0a0075;
        /**
         * ID resource ID
         */
        public static int compass_current_location = 0x7f0a0087;
        /**
         * ID resource ID
         */
        public static int compass_view = 0x7f0a0088;
        /**
         * ID resource ID
         */
        public static int coordinatesSwitch = 0x7f0a0093;
        /**
         * ID resource ID
         */
        public static int coordinatesTv = 0x7f0a0094;
        /**
         * ID resource ID
         */
        public static int coordinates_msg = 0x7f0a0095;
        /**
         * ID resource ID
         */
        public static int currentTime = 0x7f0a009b;
        /**
         * ID resource ID
         */
        public static int current_location = 0x7f0a009c;
        /**
         * ID resource ID
         */
        public static int degree_tv = 0x7f0a00a7;
        /**
         * ID resource ID
         */
        public static int distance_text = 0x7f0a00b6;
        /**
         * ID resource ID
         */
        public static int divider = 0x7f0a00b7;
        /**
         * ID resource ID
         */
        public static int duration_text = 0x7f0a00c0;
        /**
         * ID resource ID
         */
        public static int enter = 0x7f0a00cd;
        /**
         * ID resource ID
         */
        public static int et_limit = 0x7f0a00d1;
        /**
         * ID resource ID
         */
        public static int excellentTV = 0x7f0a00d4;
        /**
         * ID resource ID
         */
        public static int firstDivider = 0x7f0a00e0;
        /**
         * ID resource ID
         */
        public static int frame = 0x7f0a00ec;
        /**
         * ID resource ID
         */
        public static int guideline = 0x7f0a00fc;
        /**
         * ID resource ID
         */
        public static int headlineView = 0x7f0a0100;
        /**
         * ID resource ID
         */
        public static int iconView = 0x7f0a010c;
        /**
         * ID resource ID
         */
        public static int ivAd = 0x7f0a011c;
        /**
         * ID resource ID
         */
        public static int keepScreenSwitch = 0x7f0a011f;
        /**
         * ID resource ID
         */
        public static int keep_msg = 0x7f0a0120;
        /**
         * ID resource ID
         */
        public static int kmh = 0x7f0a0121;
        /**
         * ID resource ID
         */
        public static int latitude_text = 0x7f0a0123;
        /**
         * ID resource ID
         */
        public static int latlng_container = 0x7f0a0124;
        /**
         * ID resource ID
         */
        public static int locationBtn = 0x7f0a0130;
        /**
         * ID resource ID
         */
        public static int locationSwitch = 0x7f0a0131;
        /**
         * ID resource ID
         */
        public static int locationTv = 0x7f0a0132;
        /**
         * ID resource ID
         */
        public static int location_msg = 0x7f0a0133;
        /**
         * ID resource ID
         */
        public static int longitude_text = 0x7f0a0136;
        /**
         * ID resource ID
         */
        public static int magneticSignalBtn = 0x7f0a0139;
        /**
         * ID resource ID
         */
        public static int magneticStatus = 0x7f0a013a;
        /**
         * ID resource ID
         */
        public static int magneticSwitch = 0x7f0a013b;
        /**
         * ID resource ID
         */
        public static int magneticTV = 0x7f0a013c;
        /**
         * ID resource ID
         */
        public static int magneticTv = 0x7f0a013d;
        /**
         * ID resource ID
         */
        public static int magnetic_msg = 0x7f0a013e;
        /**
         * ID resource ID
         */
        public static int main = 0x7f0a013f;
        /**
         * ID resource ID
         */
        public static int mapView = 0x7f0a0142;
        /**
         * ID resource ID
         */
        public static int max_speed_text = 0x7f0a015b;
        /**
         * ID resource ID
         */
        public static int mediaView = 0x7f0a015c;
        /**
         * ID resource ID
         */
        public static int mg_container = 0x7f0a015e;
        /**
         * ID resource ID
         */
        public static int moderateTv = 0x7f0a0161;
        /**
         * ID resource ID
         */
        public static int mph = 0x7f0a0169;
        /**
         * ID resource ID
         */
        public static int msg = 0x7f0a016a;
        /**
         * ID resource ID
         */
        public static int nativeView = 0x7f0a0183;
        /**
         * ID resource ID
         */
        public static int poorTv = 0x7f0a01bd;
        /**
         * ID resource ID
         */
        public static int radioBtn_kmh = 0x7f0a01c4;
        /**
         * ID resource ID
         */
        public static int radioBtn_mph = 0x7f0a01c5;
        /**
         * ID resource ID
         */
        public static int radioGroup = 0x7f0a01c6;
        /**
         * ID resource ID
         */
        public static int screenTimeTv = 0x7f0a01d9;
        /**
         * ID resource ID
         */
        public static int secondDivider = 0x7f0a01ea;
        /**
         * ID resource ID
         */
        public static int set_speed_text = 0x7f0a01ee;
        /**
         * ID resource ID
         */
        public static int settingBtn = 0x7f0a01ef;
        /**
         * ID resource ID
         */
        public static int speedSetting = 0x7f0a0200;
        /**
         * ID resource ID
         */
        public static int speedUnitTitle = 0x7f0a0201;
        /**
         * ID resource ID
         */
        public static int speed_ammeter = 0x7f0a0202;
        /**
         * ID resource ID
         */
        public static int speed_root = 0x7f0a0203;
        /**
         * ID resource ID
         */
        public static int thirdDivider = 0x7f0a0237;
        /**
         * ID resource ID
         */
        public static int top = 0x7f0a023d;
        /**
         * ID resource ID
         */
        public static int txtMessage = 0x7f0a024b;
        /**
         * ID resource ID
         */
        public static int txtTitle = 0x7f0a024c;
        /**
         * ID resource ID
         */
        public static int txt_avg_speed = 0x7f0a024d;
        /**
         * ID resource ID
         */
        public static int txt_max_speed = 0x7f0a024e;
        /**
         * ID resource ID
         */
        public static int txt_speed_limit = 0x7f0a024f;
        /**
         * ID resource ID
         */
        public static int txt_total_distance = 0x7f0a0250;
        /**
         * ID resource ID
         */
        public static int txt_total_time = 0x7f0a0251;
        /**
         * ID resource ID
         */
        public static int unit = 0x7f0a0255;
        /**
         * ID resource ID
         */
        public static int vertical_guide_line = 0x7f0a025b;
        /**
         * ID resource ID
         */
        public static int viewMedia = 0x7f0a025c;

        private id() {
        }
    }

    /**
     * Class containing xml(s)
     */
    public static final class xml {
        /**
         * XML resource ID
         */
        public static int backup_rules = 0x7f150000;
        /**
         * XML resource ID
         */
        public static int data_extraction_rules = 0x7f150002;
        /**
         * XML resource ID
         */
        public static int locales_config = 0x7f150004;

        private xml() {
        }
    }

    /**
     * Class containing style(s)
     */
    public static final class style {
        /**
         * Style resource ID
         */
        public static int MyRounded_MaterialComponents_MaterialAlertDialog = 0x7f13013e;
        /**
         * Style resource ID
         */
        public static int ShapeAppearanceOverlay_App_CustomDialog_Rounded = 0x7f130189;
        /**
         * Style resource ID
         */
        public static int Theme_GPSSatelliteEarthMap = 0x7f130231;

        private style() {
        }
    }

}
