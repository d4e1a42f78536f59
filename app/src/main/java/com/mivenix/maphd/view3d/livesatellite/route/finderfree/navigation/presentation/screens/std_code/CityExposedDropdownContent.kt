/*
 * Renders an editable city field inside an exposed dropdown box, with a menu of cities whose names
 * contain the typed text. Typing passes the raw text to onSelect and asks for expansion. Tapping a
 * menu item passes that city to onSelect and collapses the menu through selectCity. Once
 * stdCodeResult is non-null, the field turns read-only, the menu is hidden and its items are
 * disabled.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.std_code

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.std_code_model.STDCodeModel

/**
 * Content of the city ExposedDropdownMenuBox: the city text field and the cities matching it.
 * All state is read from the arguments and written through the callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.CityDropdownContent(
    expandedCity: Boolean,
    cityName: String,
    cities: List<String>,
    stdCodeResult: STDCodeModel?,
    onExpandedChange: (Boolean) -> Unit,
    onSelect: (String) -> Unit,
) {
            val cityNameValue = cityName
            // A present result locks the field through readOnly and also takes part in hiding the
            // menu below.
            val isStdCodeDisplayed = stdCodeResult != null

            // Each edit reports the whole text, not only the change, so the parent must feed it
            // back as cityName for the filter to follow.
            OutlinedTextField(
                value = cityNameValue,
                onValueChange = { input: String ->
                    onSelect(input)
                    onExpandedChange(true)
                },
                modifier = Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryEditable).fillMaxWidth().background(
                    Color.White,
                    RoundedCornerShape(8.dp)
                ),
                readOnly = isStdCodeDisplayed,
                placeholder = { CityPlaceholder() },
                trailingIcon = { CityTrailingIcon(cityName, stdCodeResult, onSelect) },
                shape = RoundedCornerShape(8.dp),
                colors = TextFieldDefaults.colors(
                focusedTextColor = Color.Black, focusedContainerColor = Color.Transparent,
                unfocusedTextColor = Color.Black, unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.LightGray, unfocusedIndicatorColor = Color.LightGray
                )
            )
            // This is a case-insensitive substring match, so "del" keeps "New Delhi". An empty
            // cityName matches every city, which is why showDropdown also checks for empty text.
            val filteredCities = cities.filter {
                it.contains(cityName, ignoreCase = true)
            }
            // All four conditions must hold. For example, "xyz" with no match yields an empty
            // list, so the menu stays closed even while expandedCity is true.
            val showDropdown = expandedCity
                    && filteredCities.isNotEmpty()
                    && cityName.isNotEmpty()
                    && stdCodeResult == null

            // Dismissing only collapses the menu and leaves the typed text in place.
            ExposedDropdownMenu(
                expanded = showDropdown,
                onDismissRequest = { onExpandedChange(false) },
                content = {
                    filteredCities.forEach { city ->
                        DropdownMenuItem(
                            text = { CityItemLabel(city) },
                            onClick = {
                                selectCity(city, onSelect, onExpandedChange)
                            },
                            enabled = stdCodeResult == null
                        )
                    }
                }
            )
}


    /**
     * The city is reported before the menu is collapsed.
     */
    private fun selectCity(city: String, onSelect: (String) -> Unit, onExpandedChange: (Boolean) -> Unit) {
        onSelect(city)
        onExpandedChange(false)
    }
