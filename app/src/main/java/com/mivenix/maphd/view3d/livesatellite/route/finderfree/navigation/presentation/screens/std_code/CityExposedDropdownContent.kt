package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.std_code

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.std_code_model.STDCodeModel

/**
 * Content of an ExposedDropdownMenuBox, called with its scope, the composer and change flags. All
 * state is read and written through the holders passed in.
 */
internal class CityExposedDropdownContent(
    private val cityName: MutableState<String>,
    private val stdCodeResult: State<STDCodeModel?>,
    private val expandedCity: MutableState<Boolean>,
    private val cities: State<List<String>>,
) : Function3<ExposedDropdownMenuBoxScope, Composer?, Int, Unit> {

    override fun invoke(
        scope: ExposedDropdownMenuBoxScope,
        composer: Composer?,
        changed: Int
    ) {
        var changed = changed
        // Record whether the scope argument changed since the last composition
        if (changed and 0x6 == 0) {
            // Bit 0x8 picks an instance comparison of scope instead of equality; the result sets
            // 0x4 when it changed and 0x2 when it did not.
            changed = changed or if (if (changed and 0x8 == 0) composer!!.changed(scope) else composer!!.changedInstance(scope)) 0x4 else 0x2
        }
        // Skips only when the scope is reported unchanged, 0x10 is set, 0x1 is clear and the
        // composer allows skipping.
        if (changed and 0x13 == 0x12 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1131306899, changed, -1, "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.std_code.STDCodeScreen.<anonymous>.<anonymous>.<anonymous> (STDCodeScreen.kt:142)")
            }
            val cityNameValue = readCityName(cityName)
            val isStdCodeDisplayed = readStdCodeResult(stdCodeResult) != null

            // Every edit reopens the menu, but the field is read-only while a result is shown, so
            // edits are blocked until that result is cleared.
            OutlinedTextField(
                value = cityNameValue,
                onValueChange = { input: String ->
                    writeCityName(cityName, input)
                    writeExpanded(expandedCity, true)
                },
                modifier = with(scope) { Modifier.menuAnchor() }.fillMaxWidth().background(
                    Color.White,
                    RoundedCornerShape(8.dp)
                ),
                readOnly = isStdCodeDisplayed,
                placeholder = `ComposableSingletons$STDCodeScreenKt`.INSTANCE.`getLambda_3$app_release`(),
                trailingIcon = CityTrailingIcon(cityName, stdCodeResult),
                shape = RoundedCornerShape(8.dp),
                colors = TextFieldDefaults.colors(
                focusedTextColor = Color.Black, focusedContainerColor = Color.Transparent,
                unfocusedTextColor = Color.Black, unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.LightGray, unfocusedIndicatorColor = Color.LightGray
                )
            )
            // Case-insensitive substring match, so "del" matches "New Delhi". An empty name
            // matches every city.
            val filteredCities = readCities(cities).filter {
                it.contains(readCityName(cityName), ignoreCase = true)
            }
            // An empty name would list every city, so the menu also needs some text and no result
            // yet.
            val showDropdown = readExpanded(expandedCity)
                    && filteredCities.isNotEmpty()
                    && readCityName(cityName).isNotEmpty()
                    && readStdCodeResult(stdCodeResult) == null

            scope.ExposedDropdownMenu(
                expanded = showDropdown,
                onDismissRequest = { writeExpanded(expandedCity, false) },
                content = {
                    filteredCities.forEach { city ->
                        DropdownMenuItem(
                            text = CityItemLabel(city),
                            onClick = {
                                selectCity(city, cityName, expandedCity)
                            },
                            enabled = readStdCodeResult(stdCodeResult) == null
                        )
                    }
                }
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }


    /**
     * The full name still matches the filter, so the menu stays shut only because expanded becomes
     * false.
     */
    private fun selectCity(city: String, cityName: MutableState<String>, expandedCity: MutableState<Boolean>) {
        writeCityName(cityName, city)
        writeExpanded(expandedCity, false)
    }
}
