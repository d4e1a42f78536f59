/*
 * Builds a fixed in-memory list of 24 landmark entries, with no network or database access. Each
 * entry is a FamousModel made from a label, a drawable resource, four numeric literals and two
 * strings looked up through the given Context. The list keeps the order in which entries are added
 * below, so each entry's position is the same on every call unless the entries are reordered here.
 */
package com.norvera.navigation.data.repository

import android.content.Context
import com.norvera.navigation.R
import com.norvera.navigation.data.model.datamodel.FamousModel

/**
 * The object holds no state or cache, so every call to getFamousPlaces allocates new model objects
 * and reads the string resources again.
 */
object FamousPlaces {
    /**
     * The Context must resolve every string key used below. getString reads them against that
     * context's current configuration, so the returned text follows its locale at the moment of
     * the call.
     */
    fun getFamousPlaces(context: Context): List<FamousModel> {

        // The list is mutable while it is filled but is returned typed as List, so callers see a
        // read-only interface.
        val list = ArrayList<FamousModel>()

        // Only this first entry passes a non-empty first argument; the other 23 pass an empty
        // string there, so code that reads that field must not assume it holds text.
        list.add(FamousModel(
            "Eiffel Tower",
            R.drawable.eiffle_tower,
            48.858278000000006,
            2.2943829999999954,
            143.44101198640428,
            16.13,
            context.getString(R.string.eiffel),
            context.getString(R.string.eiffel_address)
        ))
        list.add(FamousModel(
            "",
            R.drawable.statue_liberty,
            40.689249400000016,
            -74.04450039999998,
            325.44078345689917,
            17.45,
            context.getString(R.string.statue),
            context.getString(R.string.statue_address)
        ))
        // This entry passes 0.0 as its fifth argument, the only zero in that position in the whole
        // list.
        list.add(FamousModel(
            "",
            R.drawable.taj_mahal,
            27.175144800000005,
            78.04214220000001,
            0.0,
            17.53,
            context.getString(R.string.taj_mahal),
            context.getString(R.string.taj_mahal_address)
        ))
        list.add(FamousModel(
            "",
            R.drawable.leaning_tower,
            43.722952,
            10.396596999999996,
            91.53473977744581,
            18.44,
            context.getString(R.string.tower_pisa),
            context.getString(R.string.tower_pisa_address)
        ))
        list.add(FamousModel(
            "",
            R.drawable.loure_museum,
            48.860611100000014,
            2.33764400000001,
            285.58114520441666,
            15.36,
            context.getString(R.string.louvre),
            context.getString(R.string.louvre_address)
        ))
        // Several entries, this one among them, pass negative numeric values. The constructor call
        // does no clamping or validation, so the values reach FamousModel exactly as written.
        list.add(FamousModel(
            "",
            R.drawable.sydney_opera,
            -33.85678439999999,
            151.21529669999998,
            11.617173726670444,
            16.26,
            context.getString(R.string.sydney),
            context.getString(R.string.sydney_address)
        ))
        list.add(FamousModel(
            "",
            R.drawable.london_eye,
            51.50329730000001,
            -0.11955369999999022,
            277.7529171090572,
            16.12,
            context.getString(R.string.london_eye),
            context.getString(R.string.london_eye_address)
        ))
        list.add(FamousModel(
            "",
            R.drawable.christ_redeemer,
            -22.95191600000003,
            -43.2104872,
            280.0815749401225,
            18.87,
            context.getString(R.string.christ_redeemer),
            context.getString(R.string.christ_redeemer_address)
        ))
        list.add(FamousModel(
            "",
            R.drawable.roman_colosseum,
            41.890210200000006,
            12.492230899999983,
            194.2177439913803,
            16.28,
            context.getString(R.string.colosseum),
            context.getString(R.string.colosseum_address)
        ))
        list.add(FamousModel(
            "",
            R.drawable.machu_picchu,
            -13.163141199999968,
            -72.5449629,
            60.00791299265289,
            16.72,
            context.getString(R.string.machu_pichu),
            context.getString(R.string.machu_pichu_address)
        ))
        list.add(FamousModel(
            "",
            R.drawable.pyramid_giza,
            29.97923449999998,
            31.134201900000004,
            358.1081930693472,
            15.64,
            context.getString(R.string.pyramid_giza),
            context.getString(R.string.pyramid_giza_address)
        ))
        list.add(FamousModel(
            "",
            R.drawable.chichen_itza,
            20.683421000000003,
            -88.56813,
            131.772109401878,
            17.28,
            context.getString(R.string.chichen_itaza),
            context.getString(R.string.chichen_itaza_address)
        ))
        // From here on, the numeric arguments have at most six decimals, and most entries repeat
        // 180.0 and 17.28 as the fifth and sixth values. The twelve entries above each carry their
        // own distinct values instead.
        list.add(FamousModel(
            "",
            R.drawable.ic_white_house,
            38.8977, -77.0365, 180.0, 17.28,
            context.getString(R.string.white_house),
            context.getString(R.string.white_house_address)
        ))
        list.add(FamousModel(
            "",
            R.drawable.ic_wall_china,
            40.4319, 116.5704, 180.0, 17.28,
            context.getString(R.string.wall_of_china),
            context.getString(R.string.wall_of_china_address)
        ))
        list.add(FamousModel(
            "",
            R.drawable.ic_marina_bay,
            1.2838, 103.8591, 180.0, 17.28,
            context.getString(R.string.marina_bay),
            context.getString(R.string.marina_bay_address)
        ))
        // Unlike the others, this entry reads its two strings from keys ending in _details and
        // _details_address.
        list.add(FamousModel(
            "",
            R.drawable.ic_british_museum,
            51.5194, -0.127, 180.0, 17.28,
            context.getString(R.string.british_museum_details),
            context.getString(R.string.british_museum_details_address)
        ))
        list.add(FamousModel(
            "",
            R.drawable.ic_stonehenge,
            51.1789, -1.8262, 180.0, 17.28,
            context.getString(R.string.stonehenge),
            context.getString(R.string.stonehenge_address)
        ))
        list.add(FamousModel(
            "",
            R.drawable.ic_burj_al_arab,
            25.1412, 55.1852, 180.0, 17.28,
            context.getString(R.string.burj_al_arab),
            context.getString(R.string.burj_al_arab_address)
        ))
        list.add(FamousModel(
            "",
            R.drawable.ic_burj_khalifa,
            25.1972, 55.2744, 180.0, 17.28,
            context.getString(R.string.burj_Khalifa),
            context.getString(R.string.burj_Khalifa_address)
        ))
        list.add(FamousModel(
            "",
            R.drawable.ic_ferrari_world,
            24.4838, 54.607, 180.0, 17.28,
            context.getString(R.string.ferrari_world),
            context.getString(R.string.ferrari_world_address)
        ))
        list.add(FamousModel(
            "",
            R.drawable.ic_basil,
            55.7525, 37.6231, 180.0, 17.28,
            context.getString(R.string.basil_cathedral),
            context.getString(R.string.basil_cathedral_address)
        ))
        list.add(FamousModel(
            "",
            R.drawable.ic_tirupati,
            13.6288, 79.4192, 180.0, 17.28,
            context.getString(R.string.tirupati_balaji),
            context.getString(R.string.tirupati_balaji_address)
        ))
        list.add(FamousModel(
            "",
            R.drawable.ic_sagrada,
            41.4036, 2.1744, 180.0, 17.28,
            context.getString(R.string.sagrada_familia),
            context.getString(R.string.sagrada_familia_address)
        ))
        // This is the last entry, at index 23. Its sixth argument is 14.28, while every other
        // entry from the White House one onward uses 17.28.
        list.add(FamousModel(
            "",
            R.drawable.ic_niagara_falls,
            43.092461, -79.047150, 180.0, 14.28,
            context.getString(R.string.niagara_falls),
            context.getString(R.string.niagara_falls_address)
        ))


        // The list always has 24 entries: index 0 is the Eiffel Tower entry and index 23 is the
        // niagara_falls one.
        return list
    }

}
