package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.FamousModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.Language
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.NearbyModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.OnBoarding

/**
 * Kotlin initialises this object once, on first access, and then builds all five lists together.
 * Every value here is a compile-time constant or a generated R id, so the first access cannot fail
 * at runtime. The lists are read-only List instances shared by every caller; an edited copy has to
 * be made with toMutableList() or similar.
 */
object Lists {
    /**
     * code is the language tag used for locale work, while countryCode is a country code used to
     * pick a flag. The two fields are separate namespaces and must not be swapped. Malay has
     * countryCode "my", which is Burmese's code, and Hindi has countryCode "in", which is Indonesian's
     * code. Indonesian uses "in" rather than "id" because java.util.Locale reports the older "in"
     * for Indonesian. A comparison against Locale.getLanguage() therefore only matches with "in".
     * Filipino is the one three-letter code, "fil". localizedName holds
     * each language's own name in its own script, ready to display without translation.
     */
    val languageList = listOf(
        Language(name="Afrikaans", code="af", countryCode="af", localizedName="Afrikaans"),
        Language(name="Albanian", code="sq", countryCode="al", localizedName="Shqip"),
        Language(name="Azerbaijani", code="az", countryCode="az", localizedName="Azərbaycanca"),
        Language(name="Arabic", code="ar", countryCode="sa", localizedName="العربية"),
        Language(name="Bengali", code="bn", countryCode="bd", localizedName="বাংলা"),
        Language(name="Burmese", code="my", countryCode="mm", localizedName="မြန်မာ"),
        Language(name="Bulgarian", code="bg", countryCode="bg", localizedName="Български"),
        Language(name="Chinese simplified", code="zh", countryCode= "cn", localizedName="简体中文"),
        Language(name="Croatian", code="hr", countryCode="hr", localizedName="Hrvatski"),
        Language(name="Dutch", code="nl", countryCode="nl", localizedName="Nederlands"),
        Language(name="English", code="en", countryCode="us", localizedName="English"),
        Language(name="Filipino", code="fil", countryCode= "ph", localizedName="Filipino"),
        Language(name="Finnish", code="fi", countryCode="fi", localizedName="Suomi"),
        Language(name="French", code="fr", countryCode="fr", localizedName="Français"),
        Language(name="Georgian", code="ka", countryCode="ge", localizedName="ქართული"),
        Language(name="German", code="de", countryCode="de", localizedName="Deutsch"),
        Language(name="Greek", code="el", countryCode="gr", localizedName="Ελληνικά"),
        Language(name="Hungarian", code="hu", countryCode="hu", localizedName="Magyar"),
        Language(name="Hindi", code="hi", countryCode="in", localizedName="हिन्दी"),
        Language(name="Indonesian", code="in", countryCode="id", localizedName="Bahasa Indonesia"),
        Language(name="Italian", code="it", countryCode="it", localizedName="Italiano"),
        Language(name="Japanese", code="ja", countryCode= "jp", localizedName="日本語"),
        Language(name="Khmer", code="km", countryCode="km", localizedName="ខ្មែរ"),
        Language(name="Korean", code="ko", countryCode= "kr", localizedName="한국어"),
        Language(name="Lao", code="lo",countryCode= "la", localizedName="ລາວ"),
        Language(name="Malay", code="ms", countryCode= "my", localizedName="Bahasa Melayu"),
        Language(name="Nepali", code="ne", countryCode="np", localizedName="नेपाली"),
        Language(name="Norwegian", code="no", countryCode="no", localizedName="Norsk"),
        Language(name="Persian", code = "fa", countryCode="ir", localizedName="فارسی"),
        Language(name="Polish", code="pl", countryCode="pl", localizedName="Polski"),
        Language(name="Portuguese", code="pt", countryCode="pt", localizedName="Português"),
        Language(name="Romanian", code="ro", countryCode="ro", localizedName="Română"),
        Language(name="Russian", code="ru", countryCode="ru", localizedName="Русский"),
        Language(name="Serbian", code="sr", countryCode="rs", localizedName="Српски"),
        Language(name="Slovenian", code="sl", countryCode="si", localizedName="Slovenščina"),
        Language(name="Spanish", code="es", countryCode="es", localizedName="Español"),
        Language(name="Swedish", code="sv", countryCode="se", localizedName="Svenska"),
        Language(name="Thai", code="th", countryCode="th", localizedName="ไทย"),
        Language(name="Turkish", code="tr", countryCode="tr", localizedName="Türkçe"),
        Language(name="Ukrainian", code="uk", countryCode="ua", localizedName="Українська"),
        Language(name="Vietnamese", code="vi", countryCode="vn", localizedName="Tiếng Việt"),
        Language(name="Urdu", code="ur", countryCode="pk", localizedName="اردو")
    )
    /**
     * This list has five pages, and the -1 placeholder sits at index 2. From there on, list index
     * and resource number no longer line up: index 3 uses on_board_title_3 and index 4 uses
     * on_board_title_4. Android's generated resource ids are never -1, so getString or
     * setImageResource would throw Resources.NotFoundException on that entry. Any page renderer
     * has to test for -1 before resolving title, image or des. Inserting or removing a page shifts
     * the placeholder's index, so any position-based checks must move with it.
     */
    val onBoardingList = listOf(
        OnBoarding(
            name = R.string.on_board_title_1,
            image = R.drawable.on_boarding_1,
            description = R.string.on_board_desc_1
        ),
        OnBoarding(
            name = R.string.on_board_title_2,
            image = R.drawable.on_boarding_2,
            description = R.string.on_board_desc_2
        ),
        // Page without its own title, image or description
        OnBoarding(name = -1, image = -1, description = -1),
        OnBoarding(
            name = R.string.on_board_title_3,
            image = R.drawable.on_boarding_3,
            description = R.string.on_board_desc_3
        ),
        OnBoarding(
            name = R.string.on_board_title_4,
            image = R.drawable.on_boarding_4,
            description = R.string.on_board_desc_4
        ),
    )

    /**
     * These query values are plain names in Title_Case with underscores, except "bus_station" in
     * lower case and "ATM" in capitals. A case-sensitive comparison sees them exactly as written.
     * The car rental entry passes no query, so it takes whatever default NearbyModel declares.
     * Cafe appears twice in a row, giving 46 entries, one more than nearbyList. From saloon
     * onward, every index here is one higher than the same tile in nearbyList, for example saloon
     * is 10 here and 9 there. Pair entries across the two lists by name, not by position.
     */
    val nearbyList2 = listOf(
        NearbyModel(
            name = R.string.doctor,
            image = R.drawable.ic_doctor,
            query = "Doctor"
        ),
        NearbyModel(
            name = R.string.coffee,
            image = R.drawable.ic_coffee,
            query = "Coffee"
        ),
        NearbyModel(
            name = R.string.dentist,
            image = R.drawable.ic_dentist,
            query = "Dentist"
        ),
        NearbyModel(
            name = R.string.car_wash,
            image = R.drawable.ic_carwash,
            query = "Car_Wash"
        ),
        NearbyModel(
            name = R.string.car_repair,
            image = R.drawable.ic_car_repair,
            query = "Car_Repair"
        ),
        NearbyModel(
            name = R.string.church,
            image = R.drawable.ic_church,
            query = "Church"
        ),
        NearbyModel(
            name = R.string.car_rental,
            image = R.drawable.ic_car_rental
        ),
        NearbyModel(
            name = R.string.bus_station,
            image = R.drawable.ic_bus_station,
            query = "bus_station"
        ),
        NearbyModel(
            name = R.string.cafe,
            image = R.drawable.ic_cafe,
            query = "Cafe"
        ),
        NearbyModel(
            name = R.string.cafe,
            image = R.drawable.ic_cafe,
            query = "Cafe"
        ),
        NearbyModel(
            name = R.string.saloon,
            image = R.drawable.ic_saloon,
            query = "Saloon"
        ),
        NearbyModel(
            name = R.string.book_store,
            image = R.drawable.ic_book_store,
            query = "Book_Store"
        ),
        NearbyModel(
            name = R.string.bar,
            image = R.drawable.ic_bar,
            query = "Bar"
        ),
        NearbyModel(
            name = R.string.airport,
            image = R.drawable.ic_airport,
            query = "Airport"
        ),
        NearbyModel(
            name = R.string.atm,
            image = R.drawable.ic_atm,
            query = "ATM"
        ),
        NearbyModel(
            name = R.string.bank,
            image = R.drawable.ic_bank,
            query = "Bank"
        ),
        NearbyModel(
            name = R.string.liquor_store,
            image = R.drawable.ic_liquor,
            query = "Liquor_Store"
        ),
        NearbyModel(
            name = R.string.museum,
            image = R.drawable.ic_museum,
            query = "Museum"
        ),
        NearbyModel(
            name = R.string.grocery_store,
            image = R.drawable.ic_grocery_store,
            query = "Grocery_Store"
        ),
        NearbyModel(
            name = R.string.pharmacy,
            image = R.drawable.ic_pharmacy,
            query = "Pharmacy"
        ),
        NearbyModel(
            name = R.string.night_club,
            image = R.drawable.ic_night_club,
            query = "Night_Club"
        ),
        NearbyModel(
            name = R.string.movie_theater,
            image = R.drawable.ic_moview_theater,
            query = "Movie_Theater"
        ),
        NearbyModel(
            name = R.string.hotel,
            image = R.drawable.ic_hotel,
            query = "Hotel"
        ),
        NearbyModel(
            name = R.string.library,
            image = R.drawable.ic_library,
            query = "Library"
        ),
        NearbyModel(
            name = R.string.hindu_temple,
            image = R.drawable.ic_hindu_temple,
            query = "Hindu_Temple"
        ),
        NearbyModel(
            name = R.string.florist,
            image = R.drawable.ic_florist,
            query = "Florist"
        ),
        NearbyModel(
            name = R.string.food,
            image = R.drawable.ic_food,
            query = "Food"
        ),
        NearbyModel(
            name = R.string.electronic_store,
            image = R.drawable.ic_electronic_store,
            query = "Electronic_Store"
        ),
        NearbyModel(
            name = R.string.pizza,
            image = R.drawable.ic_pizza,
            query = "Pizza"
        ),
        NearbyModel(
            name = R.string.post_office,
            image = R.drawable.ic_post_office,
            query = "Post_Office"
        ),
        NearbyModel(
            name = R.string.parking,
            image = R.drawable.ic_parking,
            query = "Parking"
        ),
        NearbyModel(
            name = R.string.clothing_store,
            image = R.drawable.ic_clothing_store,
            query = "Clothing_Store"
        ),
        NearbyModel(
            name = R.string.park,
            image = R.drawable.ic_park,
            query = "Park"
        ),
        NearbyModel(
            name = R.string.police_station,
            image = R.drawable.ic_police_station,
            query = "Police_Station"
        ),
        NearbyModel(
            name = R.string.gas_station,
            image = R.drawable.ic_gas_station,
            query = "Gas_Station"
        ),
        NearbyModel(
            name = R.string.hospital,
            image = R.drawable.ic_hospital,
            query = "Hospital"
        ),
        NearbyModel(
            name = R.string.department_store,
            image = R.drawable.ic_department_store,
            query = "Department_Store"
        ),
        NearbyModel(
            name = R.string.spa,
            image = R.drawable.ic_spa,
            query = "Spa"
        ),
        NearbyModel(
            name = R.string.super_market,
            image = R.drawable.ic_super_market,
            query = "Super_Market"
        ),
        NearbyModel(
            name = R.string.zoo,
            image = R.drawable.ic_zoo,
            query = "Zoo"
        ),
        NearbyModel(
            name = R.string.train_station,
            image = R.drawable.ic_train_station,
            query = "Train_Station"
        ),
        NearbyModel(
            name = R.string.taxi_stand,
            image = R.drawable.ic_taxi_stand,
            query = "Taxi_Stand"
        ),
        NearbyModel(
            name = R.string.travel_agency,
            image = R.drawable.ic_travel_agency,
            query = "Travel_Agency"
        ),
        NearbyModel(
            name = R.string.stadium,
            image = R.drawable.ic_stadium,
            query = "Stadium"
        ),
        NearbyModel(
            name = R.string.pub,
            image = R.drawable.ic_pub,
            query = "Pub"
        ),
        NearbyModel(
            name = R.string.shopping_mall,
            image = R.drawable.ic_shopping_mall,
            query = "Shopping_Mall"
        ),
    )
    /**
     * Latitude and longitude are signed decimal degrees, with south and west negative. For
     * example, -33.857, 151.215 lies south of the equator and east of Greenwich, and -22.952,
     * -43.210 lies south and west. Tilt values range from 0.0 to 358.1 across the list, so they
     * span nearly a full circle in degrees. The first twelve entries carry individually tuned bearing
     * and zoom. The rest share bearing 180.0 and zoom 17.28, except the last, which uses zoom 14.28
     * for a wider view. An entry has no name or text field, only the drawable. Its place in the
     * list and its image are the only things that set it apart from the others.
     */
    val famousPlacesList= listOf(
        FamousModel(
            image = R.drawable.eiffle_tower,
            lat = 48.858278000000006,
            lng = 2.2943829999999954,
            bearing = 143.44101198640428,
            zoom = 16.13
        ),
        FamousModel(
            image = R.drawable.statue_liberty,
            lat = 40.689249400000016,
            lng = -74.04450039999998,
            bearing = 325.44078345689917,
            zoom = 17.45
        ),
        FamousModel(
            image = R.drawable.taj_mahal,
            lat = 27.175144800000005,
            lng = 78.04214220000001,
            bearing = 0.0,
            zoom = 17.53
        ),
        FamousModel(
            image = R.drawable.leaning_tower,
            lat = 43.722952,
            lng = 10.396596999999996,
            bearing = 91.53473977744581,
            zoom = 18.44
        ),
        FamousModel(
            image = R.drawable.loure_museum,
            lat = 48.860611100000014,
            lng = 2.33764400000001,
            bearing = 285.58114520441666,
            zoom = 15.36
        ),
        FamousModel(
            image = R.drawable.sydney_opera,
            lat = -33.85678439999999,
            lng = 151.21529669999998,
            bearing = 11.617173726670444,
            zoom = 16.26
        ),
        FamousModel(
            image = R.drawable.london_eye,
            lat = 51.50329730000001,
            lng = -0.11955369999999022,
            bearing = 277.7529171090572,
            zoom = 16.12
        ),
        FamousModel(
            image = R.drawable.christ_redeemer,
            lat = -22.95191600000003,
            lng = -43.2104872,
            bearing = 280.0815749401225,
            zoom = 18.87
        ),
        FamousModel(
            image = R.drawable.roman_colosseum,
            lat = 41.890210200000006,
            lng = 12.492230899999983,
            bearing = 194.2177439913803,
            zoom = 16.28
        ),
        FamousModel(
            image = R.drawable.machu_picchu,
            lat = -13.163141199999968,
            lng = -72.5449629,
            bearing = 60.00791299265289,
            zoom = 16.72
        ),
        FamousModel(
            image = R.drawable.pyramid_giza,
            lat = 29.97923449999998,
            lng = 31.134201900000004,
            bearing = 358.1081930693472,
            zoom = 15.64
        ),
        FamousModel(
            image = R.drawable.chichen_itza,
            lat = 20.683421000000003,
            lng = -88.5681300,
            bearing = 131.772109401878,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_white_house,
            lat = 38.8977,
            lng = -77.0365,
            bearing = 180.0,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_wall_china,
            lat = 40.4319118,
            lng = 116.5678053,
            bearing = 180.0,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_marina_bay,
            lat = 1.2838,
            lng = 103.8591,
            bearing = 180.0,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_british_museum,
            lat = 51.5194,
            lng = -0.1270,
            bearing = 180.0,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_stonehenge,
            lat = 51.178844,
            lng = -1.826323,
            bearing = 180.0,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_burj_al_arab,
            lat = 25.1412,
            lng = 55.1852,
            bearing = 180.0,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_burj_khalifa,
            lat = 25.1972,
            lng = 55.2744,
            bearing = 180.0,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_ferrari_world,
            lat = 24.4838,
            lng = 54.6070,
            bearing = 180.0,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_basil,
            lat = 55.7525,
            lng = 37.6231,
            bearing = 180.0,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_tirupati,
            lat = 13.6288,
            lng = 79.4192,
            bearing = 180.0,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_sagrada,
            lat = 41.4036,
            lng = 2.1744,
            bearing = 180.0,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_niagara_falls,
            lat = 43.0849989,
            lng = -79.0730840,
            bearing = 180.0,
            zoom = 14.28
        )
    )
    /**
     * Each query is a dot-separated category path, read from the general group down to the
     * specific one. The coffee entry carries two paths joined by a comma,
     * "catering.cafe.coffee_shop,catering.cafe". Code that escapes, splits or compares this value
     * as a single token must keep that comma intact. query values are not unique. "catering.bar"
     * backs both bar and liquor store, and "commercial.supermarket" backs grocery store,
     * electronic store and super market. A reverse lookup by query with first() therefore returns
     * bar or grocery store for those values. Map back by name when the exact tile matters.
     * This list has 45 entries with one cafe. Its order matches nearbyList2 only up to cafe.
     */
    val nearbyList = listOf(
        NearbyModel(
            name = R.string.doctor,
            image = R.drawable.ic_doctor,
            query = "healthcare.clinic_or_praxis.general"
        ),
        NearbyModel(
            name = R.string.coffee,
            image = R.drawable.ic_coffee,
            query = "catering.cafe.coffee_shop,catering.cafe"
        ),
        NearbyModel(
            name = R.string.dentist,
            image = R.drawable.ic_dentist,
            query = "healthcare.dentist"
        ),
        NearbyModel(
            name = R.string.car_wash,
            image = R.drawable.ic_carwash,
            query = "service.vehicle.car_wash"
        ),
        NearbyModel(
            name = R.string.car_repair,
            image = R.drawable.ic_car_repair,
            query = "service.vehicle.repair.car"
        ),
        NearbyModel(
            name = R.string.church,
            image = R.drawable.ic_church,
            query = "religion.place_of_worship"
        ),
        NearbyModel(
            name = R.string.car_rental,
            image = R.drawable.ic_car_rental,
            query = "rental.car"
        ),
        NearbyModel(
            name = R.string.bus_station,
            image = R.drawable.ic_bus_station,
            query = "public_transport.bus"
        ),
        NearbyModel(
            name = R.string.cafe,
            image = R.drawable.ic_cafe,
            query = "catering.cafe"
        ),
        NearbyModel(
            name = R.string.saloon,
            image = R.drawable.ic_saloon,
            query = "service.beauty.hairdresser"
        ),
        NearbyModel(
            name = R.string.book_store,
            image = R.drawable.ic_book_store,
            query = "commercial.books"
        ),
        NearbyModel(
            name = R.string.bar,
            image = R.drawable.ic_bar,
            query = "catering.bar"
        ),
        NearbyModel(
            name = R.string.airport,
            image = R.drawable.ic_airport,
            query = "airport"
        ),
        NearbyModel(
            name = R.string.atm,
            image = R.drawable.ic_atm,
            query = "service.financial.atm"
        ),
        NearbyModel(
            name = R.string.bank,
            image = R.drawable.ic_bank,
            query = "service.financial.bank"
        ),
        NearbyModel(
            name = R.string.liquor_store,
            image = R.drawable.ic_liquor,
            query = "catering.bar"
        ),
        NearbyModel(
            name = R.string.museum,
            image = R.drawable.ic_museum,
            query = "entertainment.museum"
        ),
        NearbyModel(
            name = R.string.grocery_store,
            image = R.drawable.ic_grocery_store,
            query = "commercial.supermarket"
        ),
        NearbyModel(
            name = R.string.pharmacy,
            image = R.drawable.ic_pharmacy,
            query = "commercial.health_and_beauty.pharmacy"
        ),
        NearbyModel(
            name = R.string.night_club,
            image = R.drawable.ic_night_club,
            query = "adult.nightclub"
        ),
        NearbyModel(
            name = R.string.movie_theater,
            image = R.drawable.ic_moview_theater,
            query = "entertainment.cinema"
        ),
        NearbyModel(
            name = R.string.hotel,
            image = R.drawable.ic_hotel,
            query = "accommodation.hotel"
        ),
        NearbyModel(
            name = R.string.library,
            image = R.drawable.ic_library,
            query = "education.library"
        ),
        NearbyModel(
            name = R.string.hindu_temple,
            image = R.drawable.ic_hindu_temple,
            query = "religion.place_of_worship.hinduism"
        ),
        NearbyModel(
            name = R.string.florist,
            image = R.drawable.ic_florist,
            query = "commercial.florist"
        ),
        NearbyModel(
            name = R.string.food,
            image = R.drawable.ic_food,
            query = "catering.food_court"
        ),
        NearbyModel(
            name = R.string.electronic_store,
            image = R.drawable.ic_electronic_store,
            query = "commercial.supermarket"
        ),
        NearbyModel(
            name = R.string.pizza,
            image = R.drawable.ic_pizza,
            query = "catering.restaurant.pizza"
        ),
        NearbyModel(
            name = R.string.post_office,
            image = R.drawable.ic_post_office,
            query = "service.post.office"
        ),
        NearbyModel(
            name = R.string.parking,
            image = R.drawable.ic_parking,
            query = "parking"
        ),
        NearbyModel(
            name = R.string.clothing_store,
            image = R.drawable.ic_clothing_store,
            query = "commercial.clothing"
        ),
        NearbyModel(
            name = R.string.park,
            image = R.drawable.ic_park,
            query = "leisure.park"
        ),
        NearbyModel(
            name = R.string.police_station,
            image = R.drawable.ic_police_station,
            query = "service.police"
        ),
        NearbyModel(
            name = R.string.gas_station,
            image = R.drawable.ic_gas_station,
            query = "service.vehicle.fuel"
        ),
        NearbyModel(
            name = R.string.hospital,
            image = R.drawable.ic_hospital,
            query = "healthcare.hospital"
        ),
        NearbyModel(
            name = R.string.department_store,
            image = R.drawable.ic_department_store,
            query = "commercial.department_store"
        ),
        NearbyModel(
            name = R.string.spa,
            image = R.drawable.ic_spa,
            query = "service.beauty.spa"
        ),
        NearbyModel(
            name = R.string.super_market,
            image = R.drawable.ic_super_market,
            query = "commercial.supermarket"
        ),
        NearbyModel(
            name = R.string.zoo,
            image = R.drawable.ic_zoo,
            query = "entertainment.zoo"
        ),
        NearbyModel(
            name = R.string.train_station,
            image = R.drawable.ic_train_station,
            query = "railway.train"
        ),
        NearbyModel(
            name = R.string.taxi_stand,
            image = R.drawable.ic_taxi_stand,
            query = "service.taxi"
        ),
        NearbyModel(
            name = R.string.travel_agency,
            image = R.drawable.ic_travel_agency,
            query = "service.travel_agency"
        ),
        NearbyModel(
            name = R.string.stadium,
            image = R.drawable.ic_stadium,
            query = "sport.stadium"
        ),
        NearbyModel(
            name = R.string.pub,
            image = R.drawable.ic_pub,
            query = "catering.pub"
        ),
        NearbyModel(
            name = R.string.shopping_mall,
            image = R.drawable.ic_shopping_mall,
            query = "commercial.shopping_mall"
        ),
    )


}
