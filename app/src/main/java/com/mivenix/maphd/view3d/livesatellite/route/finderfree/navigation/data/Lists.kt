/*
 * Holds the app's fixed catalog data as read-only lists in a single object: languages for a
 * language picker, onboarding pages, nearby-place categories and landmark camera positions. No
 * method is involved; callers read a list and map its items to the screen or a query. Text and
 * images are stored as Android resource IDs from R, so they are Ints that need a Context to become
 * strings or drawables. The two nearby-place lists carry the same iconName and image for each
 * category and differ only in the apiKey format they supply.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.FamousModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.Language
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.NearbyModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.OnBoarding

/**
 * As a Kotlin object this is one instance for the whole process, and its properties are built in
 * declaration order the first time any of them is read. Every property is a listOf result exposed
 * as a read-only List, so callers cannot add or remove entries through this reference.
 */
object Lists {
    /**
     * Holds 42 languages, ordered mostly but not strictly by English name: Albanian comes before
     * Azerbaijani and Arabic, Hungarian before Hindi, and Urdu last, so a screen that needs sorted
     * order must sort itself. code is a language code and imageCode a country code, and the two
     * sets overlap. Burmese has code "my" while Malay has imageCode "my", and Hindi has imageCode
     * "in" while Indonesian has code "in". Any lookup must search one field only. Codes are not
     * all two letters, since Filipino uses "fil". originalLanguageTextWithOriginalName gives each
     * name in its own script, including right-to-left text for Arabic, Persian and Urdu.
     */
    val languageList = listOf(
        Language(name="Afrikaans", code="af", imageCode="af", originalLanguageTextWithOriginalName="Afrikaans"),
        Language(name="Albanian", code="sq", imageCode="al", originalLanguageTextWithOriginalName="Shqip"),
        Language(name="Azerbaijani", code="az", imageCode="az", originalLanguageTextWithOriginalName="Azərbaycanca"),
        Language(name="Arabic", code="ar", imageCode="sa", originalLanguageTextWithOriginalName="العربية"),
        Language(name="Bengali", code="bn", imageCode="bd", originalLanguageTextWithOriginalName="বাংলা"),
        Language(name="Burmese", code="my", imageCode="mm", originalLanguageTextWithOriginalName="မြန်မာ"),
        Language(name="Bulgarian", code="bg", imageCode="bg", originalLanguageTextWithOriginalName="Български"),
        Language(name="Chinese simplified", code="zh", imageCode = "cn", originalLanguageTextWithOriginalName="简体中文"),
        Language(name="Croatian", code="hr", imageCode="hr", originalLanguageTextWithOriginalName="Hrvatski"),
        Language(name="Dutch", code="nl", imageCode="nl", originalLanguageTextWithOriginalName="Nederlands"),
        Language(name="English", code="en", imageCode="us", originalLanguageTextWithOriginalName="English"),
        Language(name="Filipino", code="fil", imageCode = "ph", originalLanguageTextWithOriginalName="Filipino"),
        Language(name="Finnish", code="fi", imageCode="fi", originalLanguageTextWithOriginalName="Suomi"),
        Language(name="French", code="fr", imageCode="fr", originalLanguageTextWithOriginalName="Français"),
        Language(name="Georgian", code="ka", imageCode="ge", originalLanguageTextWithOriginalName="ქართული"),
        Language(name="German", code="de", imageCode="de", originalLanguageTextWithOriginalName="Deutsch"),
        Language(name="Greek", code="el", imageCode="gr", originalLanguageTextWithOriginalName="Ελληνικά"),
        Language(name="Hungarian", code="hu", imageCode="hu", originalLanguageTextWithOriginalName="Magyar"),
        Language(name="Hindi", code="hi", imageCode="in", originalLanguageTextWithOriginalName="हिन्दी"),
        Language(name="Indonesian", code="in", imageCode="id", originalLanguageTextWithOriginalName="Bahasa Indonesia"),
        Language(name="Italian", code="it", imageCode="it", originalLanguageTextWithOriginalName="Italiano"),
        Language(name="Japanese", code="ja", imageCode = "jp", originalLanguageTextWithOriginalName="日本語"),
        Language(name="Khmer", code="km", imageCode="km", originalLanguageTextWithOriginalName="ខ្មែរ"),
        Language(name="Korean", code="ko", imageCode = "kr", originalLanguageTextWithOriginalName="한국어"),
        Language(name="Lao", code="lo",imageCode = "la", originalLanguageTextWithOriginalName="ລາວ"),
        Language(name="Malay", code="ms", imageCode = "my", originalLanguageTextWithOriginalName="Bahasa Melayu"),
        Language(name="Nepali", code="ne", imageCode="np", originalLanguageTextWithOriginalName="नेपाली"),
        Language(name="Norwegian", code="no", imageCode="no", originalLanguageTextWithOriginalName="Norsk"),
        Language(name="Persian", code = "fa", imageCode="ir", originalLanguageTextWithOriginalName="فارسی"),
        Language(name="Polish", code="pl", imageCode="pl", originalLanguageTextWithOriginalName="Polski"),
        Language(name="Portuguese", code="pt", imageCode="pt", originalLanguageTextWithOriginalName="Português"),
        Language(name="Romanian", code="ro", imageCode="ro", originalLanguageTextWithOriginalName="Română"),
        Language(name="Russian", code="ru", imageCode="ru", originalLanguageTextWithOriginalName="Русский"),
        Language(name="Serbian", code="sr", imageCode="rs", originalLanguageTextWithOriginalName="Српски"),
        Language(name="Slovenian", code="sl", imageCode="si", originalLanguageTextWithOriginalName="Slovenščina"),
        Language(name="Spanish", code="es", imageCode="es", originalLanguageTextWithOriginalName="Español"),
        Language(name="Swedish", code="sv", imageCode="se", originalLanguageTextWithOriginalName="Svenska"),
        Language(name="Thai", code="th", imageCode="th", originalLanguageTextWithOriginalName="ไทย"),
        Language(name="Turkish", code="tr", imageCode="tr", originalLanguageTextWithOriginalName="Türkçe"),
        Language(name="Ukrainian", code="uk", imageCode="ua", originalLanguageTextWithOriginalName="Українська"),
        Language(name="Vietnamese", code="vi", imageCode="vn", originalLanguageTextWithOriginalName="Tiếng Việt"),
        Language(name="Urdu", code="ur", imageCode="pk", originalLanguageTextWithOriginalName="اردو")
    )
    /**
     * Holds five pages that are shown in list order. The third page, at index 2, uses -1 as a
     * marker in all three fields, and -1 is never a valid resource ID. A consumer must test for it
     * before it passes any field to getString or a drawable loader, which would otherwise throw a
     * resource-not-found error. Because that marker page has no number, resource names fall out of
     * step with position after it. Index 3 uses on_board_title_3 and index 4 uses
     * on_board_title_4.
     */
    val onBoardingList = listOf(
        OnBoarding(
            title = R.string.on_board_title_1,
            image = R.drawable.on_boarding_1,
            des = R.string.on_board_desc_1
        ),
        OnBoarding(
            title = R.string.on_board_title_2,
            image = R.drawable.on_boarding_2,
            des = R.string.on_board_desc_2
        ),
        // Page without its own title, image or description
        OnBoarding(title = -1, image = -1, des = -1),
        OnBoarding(
            title = R.string.on_board_title_3,
            image = R.drawable.on_boarding_3,
            des = R.string.on_board_desc_3
        ),
        OnBoarding(
            title = R.string.on_board_title_4,
            image = R.drawable.on_boarding_4,
            des = R.string.on_board_desc_4
        ),
    )

    /**
     * These apiKey values are plain names in Title_Case with underscores, except "bus_station" in
     * lower case and "ATM" in capitals. A case-sensitive comparison sees them exactly as written.
     * The car rental entry passes no apiKey, so it takes whatever default NearbyModel declares.
     * Cafe appears once, giving 45 entries, the same count as nearbyList. Pair entries across the
     * two lists by iconName, not by position.
     */
    val nearbyList2 = listOf(
        NearbyModel(
            iconName = R.string.doctor,
            image = R.drawable.ic_doctor,
            apiKey = "Doctor"
        ),
        NearbyModel(
            iconName = R.string.coffee,
            image = R.drawable.ic_coffee,
            apiKey = "Coffee"
        ),
        NearbyModel(
            iconName = R.string.dentist,
            image = R.drawable.ic_dentist,
            apiKey = "Dentist"
        ),
        NearbyModel(
            iconName = R.string.car_wash,
            image = R.drawable.ic_carwash,
            apiKey = "Car_Wash"
        ),
        NearbyModel(
            iconName = R.string.car_repair,
            image = R.drawable.ic_car_repair,
            apiKey = "Car_Repair"
        ),
        NearbyModel(
            iconName = R.string.church,
            image = R.drawable.ic_church,
            apiKey = "Church"
        ),
        NearbyModel(
            iconName = R.string.car_rental,
            image = R.drawable.ic_car_rental
        ),
        NearbyModel(
            iconName = R.string.bus_station,
            image = R.drawable.ic_bus_station,
            apiKey = "bus_station"
        ),
        NearbyModel(
            iconName = R.string.cafe,
            image = R.drawable.ic_cafe,
            apiKey = "Cafe"
        ),
        NearbyModel(
            iconName = R.string.saloon,
            image = R.drawable.ic_saloon,
            apiKey = "Saloon"
        ),
        NearbyModel(
            iconName = R.string.book_store,
            image = R.drawable.ic_book_store,
            apiKey = "Book_Store"
        ),
        NearbyModel(
            iconName = R.string.bar,
            image = R.drawable.ic_bar,
            apiKey = "Bar"
        ),
        NearbyModel(
            iconName = R.string.airport,
            image = R.drawable.ic_airport,
            apiKey = "Airport"
        ),
        NearbyModel(
            iconName = R.string.atm,
            image = R.drawable.ic_atm,
            apiKey = "ATM"
        ),
        NearbyModel(
            iconName = R.string.bank,
            image = R.drawable.ic_bank,
            apiKey = "Bank"
        ),
        NearbyModel(
            iconName = R.string.liquor_store,
            image = R.drawable.ic_liquor,
            apiKey = "Liquor_Store"
        ),
        NearbyModel(
            iconName = R.string.museum,
            image = R.drawable.ic_museum,
            apiKey = "Museum"
        ),
        NearbyModel(
            iconName = R.string.grocery_store,
            image = R.drawable.ic_grocery_store,
            apiKey = "Grocery_Store"
        ),
        NearbyModel(
            iconName = R.string.pharmacy,
            image = R.drawable.ic_pharmacy,
            apiKey = "Pharmacy"
        ),
        NearbyModel(
            iconName = R.string.night_club,
            image = R.drawable.ic_night_club,
            apiKey = "Night_Club"
        ),
        NearbyModel(
            iconName = R.string.movie_theater,
            image = R.drawable.ic_moview_theater,
            apiKey = "Movie_Theater"
        ),
        NearbyModel(
            iconName = R.string.hotel,
            image = R.drawable.ic_hotel,
            apiKey = "Hotel"
        ),
        NearbyModel(
            iconName = R.string.library,
            image = R.drawable.ic_library,
            apiKey = "Library"
        ),
        NearbyModel(
            iconName = R.string.hindu_temple,
            image = R.drawable.ic_hindu_temple,
            apiKey = "Hindu_Temple"
        ),
        NearbyModel(
            iconName = R.string.florist,
            image = R.drawable.ic_florist,
            apiKey = "Florist"
        ),
        NearbyModel(
            iconName = R.string.food,
            image = R.drawable.ic_food,
            apiKey = "Food"
        ),
        NearbyModel(
            iconName = R.string.electronic_store,
            image = R.drawable.ic_electronic_store,
            apiKey = "Electronic_Store"
        ),
        NearbyModel(
            iconName = R.string.pizza,
            image = R.drawable.ic_pizza,
            apiKey = "Pizza"
        ),
        NearbyModel(
            iconName = R.string.post_office,
            image = R.drawable.ic_post_office,
            apiKey = "Post_Office"
        ),
        NearbyModel(
            iconName = R.string.parking,
            image = R.drawable.ic_parking,
            apiKey = "Parking"
        ),
        NearbyModel(
            iconName = R.string.clothing_store,
            image = R.drawable.ic_clothing_store,
            apiKey = "Clothing_Store"
        ),
        NearbyModel(
            iconName = R.string.park,
            image = R.drawable.ic_park,
            apiKey = "Park"
        ),
        NearbyModel(
            iconName = R.string.police_station,
            image = R.drawable.ic_police_station,
            apiKey = "Police_Station"
        ),
        NearbyModel(
            iconName = R.string.gas_station,
            image = R.drawable.ic_gas_station,
            apiKey = "Gas_Station"
        ),
        NearbyModel(
            iconName = R.string.hospital,
            image = R.drawable.ic_hospital,
            apiKey = "Hospital"
        ),
        NearbyModel(
            iconName = R.string.department_store,
            image = R.drawable.ic_department_store,
            apiKey = "Department_Store"
        ),
        NearbyModel(
            iconName = R.string.spa,
            image = R.drawable.ic_spa,
            apiKey = "Spa"
        ),
        NearbyModel(
            iconName = R.string.super_market,
            image = R.drawable.ic_super_market,
            apiKey = "Super_Market"
        ),
        NearbyModel(
            iconName = R.string.zoo,
            image = R.drawable.ic_zoo,
            apiKey = "Zoo"
        ),
        NearbyModel(
            iconName = R.string.train_station,
            image = R.drawable.ic_train_station,
            apiKey = "Train_Station"
        ),
        NearbyModel(
            iconName = R.string.taxi_stand,
            image = R.drawable.ic_taxi_stand,
            apiKey = "Taxi_Stand"
        ),
        NearbyModel(
            iconName = R.string.travel_agency,
            image = R.drawable.ic_travel_agency,
            apiKey = "Travel_Agency"
        ),
        NearbyModel(
            iconName = R.string.stadium,
            image = R.drawable.ic_stadium,
            apiKey = "Stadium"
        ),
        NearbyModel(
            iconName = R.string.pub,
            image = R.drawable.ic_pub,
            apiKey = "Pub"
        ),
        NearbyModel(
            iconName = R.string.shopping_mall,
            image = R.drawable.ic_shopping_mall,
            apiKey = "Shopping_Mall"
        ),
    )
    /**
     * Holds 24 landmarks, each identified only by its drawable, because FamousModel here has no
     * name. Latitudes and longitudes are decimal degrees, negative for south and west. For
     * example, the Sydney entry is at about -33.86, 151.22 and the Rio entry at about -22.95,
     * -43.21. The first twelve entries each have their own tilt and zoom. The last twelve share
     * tilt 180.0 and zoom 17.28, except the final entry, which uses zoom 14.28. Tilt values run
     * from 0.0 up to about 358.1, and zoom from 14.28 to 18.87, so any camera code fed these
     * values must accept those ranges.
     */
    val famousPlacesList= listOf(
        FamousModel(
            image = R.drawable.eiffle_tower,
            latitude = 48.858278000000006,
            longitude = 2.2943829999999954,
            tilt = 143.44101198640428,
            zoom = 16.13
        ),
        FamousModel(
            image = R.drawable.statue_liberty,
            latitude = 40.689249400000016,
            longitude = -74.04450039999998,
            tilt = 325.44078345689917,
            zoom = 17.45
        ),
        FamousModel(
            image = R.drawable.taj_mahal,
            latitude = 27.175144800000005,
            longitude = 78.04214220000001,
            tilt = 0.0,
            zoom = 17.53
        ),
        FamousModel(
            image = R.drawable.leaning_tower,
            latitude = 43.722952,
            longitude = 10.396596999999996,
            tilt = 91.53473977744581,
            zoom = 18.44
        ),
        FamousModel(
            image = R.drawable.loure_museum,
            latitude = 48.860611100000014,
            longitude = 2.33764400000001,
            tilt = 285.58114520441666,
            zoom = 15.36
        ),
        FamousModel(
            image = R.drawable.sydney_opera,
            latitude = -33.85678439999999,
            longitude = 151.21529669999998,
            tilt = 11.617173726670444,
            zoom = 16.26
        ),
        FamousModel(
            image = R.drawable.london_eye,
            latitude = 51.50329730000001,
            longitude = -0.11955369999999022,
            tilt = 277.7529171090572,
            zoom = 16.12
        ),
        FamousModel(
            image = R.drawable.christ_redeemer,
            latitude = -22.95191600000003,
            longitude = -43.2104872,
            tilt = 280.0815749401225,
            zoom = 18.87
        ),
        FamousModel(
            image = R.drawable.roman_colosseum,
            latitude = 41.890210200000006,
            longitude = 12.492230899999983,
            tilt = 194.2177439913803,
            zoom = 16.28
        ),
        FamousModel(
            image = R.drawable.machu_picchu,
            latitude = -13.163141199999968,
            longitude = -72.5449629,
            tilt = 60.00791299265289,
            zoom = 16.72
        ),
        FamousModel(
            image = R.drawable.pyramid_giza,
            latitude = 29.97923449999998,
            longitude = 31.134201900000004,
            tilt = 358.1081930693472,
            zoom = 15.64
        ),
        FamousModel(
            image = R.drawable.chichen_itza,
            latitude = 20.683421000000003,
            longitude = -88.5681300,
            tilt = 131.772109401878,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_white_house,
            latitude = 38.8977,
            longitude = -77.0365,
            tilt = 180.0,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_wall_china,
            latitude = 40.4319118,
            longitude = 116.5678053,
            tilt = 180.0,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_marina_bay,
            latitude = 1.2838,
            longitude = 103.8591,
            tilt = 180.0,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_british_museum,
            latitude = 51.5194,
            longitude = -0.1270,
            tilt = 180.0,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_stonehenge,
            latitude = 51.178844,
            longitude = -1.826323,
            tilt = 180.0,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_burj_al_arab,
            latitude = 25.1412,
            longitude = 55.1852,
            tilt = 180.0,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_burj_khalifa,
            latitude = 25.1972,
            longitude = 55.2744,
            tilt = 180.0,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_ferrari_world,
            latitude = 24.4838,
            longitude = 54.6070,
            tilt = 180.0,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_basil,
            latitude = 55.7525,
            longitude = 37.6231,
            tilt = 180.0,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_tirupati,
            latitude = 13.6288,
            longitude = 79.4192,
            tilt = 180.0,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_sagrada,
            latitude = 41.4036,
            longitude = 2.1744,
            tilt = 180.0,
            zoom = 17.28
        ),
        FamousModel(
            image = R.drawable.ic_niagara_falls,
            latitude = 43.0849989,
            longitude = -79.0730840,
            tilt = 180.0,
            zoom = 14.28
        )
    )
    /**
     * Each apiKey is a dot-separated category path, read from the general group down to the
     * specific one. The coffee entry carries two paths joined by a comma,
     * "catering.cafe.coffee_shop,catering.cafe". Code that escapes, splits or compares this value
     * as a single token must keep that comma intact. apiKey values are not unique.
     * "commercial.supermarket" backs grocery store and super market. A reverse lookup by apiKey
     * with first() therefore returns grocery store for it. Map back by iconName when the exact
     * tile matters.
     * This list has 45 entries with one cafe. Its order matches nearbyList2.
     */
    val nearbyList = listOf(
        NearbyModel(
            iconName = R.string.doctor,
            image = R.drawable.ic_doctor,
            apiKey = "healthcare.clinic_or_praxis.general"
        ),
        NearbyModel(
            iconName = R.string.coffee,
            image = R.drawable.ic_coffee,
            apiKey = "catering.cafe.coffee_shop,catering.cafe"
        ),
        NearbyModel(
            iconName = R.string.dentist,
            image = R.drawable.ic_dentist,
            apiKey = "healthcare.dentist"
        ),
        NearbyModel(
            iconName = R.string.car_wash,
            image = R.drawable.ic_carwash,
            apiKey = "service.vehicle.car_wash"
        ),
        NearbyModel(
            iconName = R.string.car_repair,
            image = R.drawable.ic_car_repair,
            apiKey = "service.vehicle.repair.car"
        ),
        NearbyModel(
            iconName = R.string.church,
            image = R.drawable.ic_church,
            apiKey = "religion.place_of_worship"
        ),
        NearbyModel(
            iconName = R.string.car_rental,
            image = R.drawable.ic_car_rental,
            apiKey = "rental.car"
        ),
        NearbyModel(
            iconName = R.string.bus_station,
            image = R.drawable.ic_bus_station,
            apiKey = "public_transport.bus"
        ),
        NearbyModel(
            iconName = R.string.cafe,
            image = R.drawable.ic_cafe,
            apiKey = "catering.cafe"
        ),
        NearbyModel(
            iconName = R.string.saloon,
            image = R.drawable.ic_saloon,
            apiKey = "service.beauty.hairdresser"
        ),
        NearbyModel(
            iconName = R.string.book_store,
            image = R.drawable.ic_book_store,
            apiKey = "commercial.books"
        ),
        NearbyModel(
            iconName = R.string.bar,
            image = R.drawable.ic_bar,
            apiKey = "catering.bar"
        ),
        NearbyModel(
            iconName = R.string.airport,
            image = R.drawable.ic_airport,
            apiKey = "airport"
        ),
        NearbyModel(
            iconName = R.string.atm,
            image = R.drawable.ic_atm,
            apiKey = "service.financial.atm"
        ),
        NearbyModel(
            iconName = R.string.bank,
            image = R.drawable.ic_bank,
            apiKey = "service.financial.bank"
        ),
        NearbyModel(
            iconName = R.string.liquor_store,
            image = R.drawable.ic_liquor,
            apiKey = "commercial.food_and_drink.drinks"
        ),
        NearbyModel(
            iconName = R.string.museum,
            image = R.drawable.ic_museum,
            apiKey = "entertainment.museum"
        ),
        NearbyModel(
            iconName = R.string.grocery_store,
            image = R.drawable.ic_grocery_store,
            apiKey = "commercial.supermarket"
        ),
        NearbyModel(
            iconName = R.string.pharmacy,
            image = R.drawable.ic_pharmacy,
            apiKey = "commercial.health_and_beauty.pharmacy"
        ),
        NearbyModel(
            iconName = R.string.night_club,
            image = R.drawable.ic_night_club,
            apiKey = "adult.nightclub"
        ),
        NearbyModel(
            iconName = R.string.movie_theater,
            image = R.drawable.ic_moview_theater,
            apiKey = "entertainment.cinema"
        ),
        NearbyModel(
            iconName = R.string.hotel,
            image = R.drawable.ic_hotel,
            apiKey = "accommodation.hotel"
        ),
        NearbyModel(
            iconName = R.string.library,
            image = R.drawable.ic_library,
            apiKey = "education.library"
        ),
        NearbyModel(
            iconName = R.string.hindu_temple,
            image = R.drawable.ic_hindu_temple,
            apiKey = "religion.place_of_worship.hinduism"
        ),
        NearbyModel(
            iconName = R.string.florist,
            image = R.drawable.ic_florist,
            apiKey = "commercial.florist"
        ),
        NearbyModel(
            iconName = R.string.food,
            image = R.drawable.ic_food,
            apiKey = "catering.food_court"
        ),
        NearbyModel(
            iconName = R.string.electronic_store,
            image = R.drawable.ic_electronic_store,
            apiKey = "commercial.elektronics"
        ),
        NearbyModel(
            iconName = R.string.pizza,
            image = R.drawable.ic_pizza,
            apiKey = "catering.restaurant.pizza"
        ),
        NearbyModel(
            iconName = R.string.post_office,
            image = R.drawable.ic_post_office,
            apiKey = "service.post.office"
        ),
        NearbyModel(
            iconName = R.string.parking,
            image = R.drawable.ic_parking,
            apiKey = "parking"
        ),
        NearbyModel(
            iconName = R.string.clothing_store,
            image = R.drawable.ic_clothing_store,
            apiKey = "commercial.clothing"
        ),
        NearbyModel(
            iconName = R.string.park,
            image = R.drawable.ic_park,
            apiKey = "leisure.park"
        ),
        NearbyModel(
            iconName = R.string.police_station,
            image = R.drawable.ic_police_station,
            apiKey = "service.police"
        ),
        NearbyModel(
            iconName = R.string.gas_station,
            image = R.drawable.ic_gas_station,
            apiKey = "service.vehicle.fuel"
        ),
        NearbyModel(
            iconName = R.string.hospital,
            image = R.drawable.ic_hospital,
            apiKey = "healthcare.hospital"
        ),
        NearbyModel(
            iconName = R.string.department_store,
            image = R.drawable.ic_department_store,
            apiKey = "commercial.department_store"
        ),
        NearbyModel(
            iconName = R.string.spa,
            image = R.drawable.ic_spa,
            apiKey = "service.beauty.spa"
        ),
        NearbyModel(
            iconName = R.string.super_market,
            image = R.drawable.ic_super_market,
            apiKey = "commercial.supermarket"
        ),
        NearbyModel(
            iconName = R.string.zoo,
            image = R.drawable.ic_zoo,
            apiKey = "entertainment.zoo"
        ),
        NearbyModel(
            iconName = R.string.train_station,
            image = R.drawable.ic_train_station,
            apiKey = "railway.train"
        ),
        NearbyModel(
            iconName = R.string.taxi_stand,
            image = R.drawable.ic_taxi_stand,
            apiKey = "service.taxi"
        ),
        NearbyModel(
            iconName = R.string.travel_agency,
            image = R.drawable.ic_travel_agency,
            apiKey = "service.travel_agency"
        ),
        NearbyModel(
            iconName = R.string.stadium,
            image = R.drawable.ic_stadium,
            apiKey = "sport.stadium"
        ),
        NearbyModel(
            iconName = R.string.pub,
            image = R.drawable.ic_pub,
            apiKey = "catering.pub"
        ),
        NearbyModel(
            iconName = R.string.shopping_mall,
            image = R.drawable.ic_shopping_mall,
            apiKey = "commercial.shopping_mall"
        ),
    )


}
