/*
 * Builds a Compose screen where the user picks a country from a fixed list, picks or types a city,
 * and asks STDCodeViewModel for a code. The chosen country, the city text and the open state of
 * both dropdown menus are held in remembered local state. The city list and the nullable result
 * come from the view model as collected flows. A country change runs model.loadCities. The search
 * button passes country and city to model.findSTDCode, and a non-null result replaces that button
 * with a result card and a clear button that calls model.clearResult.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.std_code

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import android.content.Context
import android.widget.Toast
import androidx.hilt.navigation.compose.hiltViewModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.std_code_model.STDCodeModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R

/**
 * Entry composable for the screen. upPress is called only from the back icon in the top bar. model
 * defaults to a Hilt-provided instance, so callers usually pass only upPress. The opt-in covers
 * TopAppBar and the exposed dropdown menu APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun STDCodeScreen(
    model: STDCodeViewModel = hiltViewModel(),
    upPress: () -> Unit
) {
    // The list is rebuilt on every recomposition rather than remembered. Its order sets the menu
    // order, so India is listed first and is the starting choice.
    val countries = listOf(
        "India",
        "Pakistan",
        "Bangladesh",
        "United States",
        "Iran"
    )

    // The state starts at countries.first(), which throws if the list is ever empty. remember
    // reads this default only on first composition, so later edits to the list do not reset the
    // choice.
    var selectedCountry by remember { mutableStateOf(countries.first()) }
    // Open state of the country menu. The box toggles it, and the menu content sets it to false
    // after a pick or a dismissal.
    var expandedCountry by remember { mutableStateOf(false) }

    // City text that the user typed or picked. It is the city dropdown's value and the second
    // argument to findSTDCode.
    var cityName by remember { mutableStateOf("") }
    // Open state of the city menu, handled the same way as expandedCountry.
    var expandedCity by remember { mutableStateOf(false) }

    // Both flows are read as state, so each new emission recomposes the screen.
    val stdCodeResult by model.stdCodeResult.collectAsState()
    // A null stdCodeResult means no result is shown, and the branches further down switch the
    // layout on it.
    val cities by model.cities.collectAsState()

    // The clipboard manager and context are read here during composition because the copy click
    // handler runs outside composition and cannot read CompositionLocals itself.
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    // Keyed on selectedCountry, so the cities are loaded once for the first country on entry and
    // again on every country change. Recompositions with the same country do not reload them.
    LaunchedEffect(selectedCountry) {
        model.loadCities(selectedCountry)
    }

    // The Scaffold's inner padding is applied before the extra 16 dp so that the content clears
    // the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { STDCodeTitle() },
                navigationIcon = { BackIcon(upPress) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
            )
        },
        containerColor = Color(0xFFF5F5F5)
    ) { padding ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            // Labels are aligned to the start even though the column centres its children
            // horizontally.
            Text(
                text = stringResource(R.string.choose_country_),
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(bottom = 6.dp),
                color = Color(0xFF1565C0),
                style = MaterialTheme.typography.bodyMedium
            )

            // The box toggles open and closed on tap. The content receives an explicit setter so
            // it can close the menu after a pick or dismissal.
            ExposedDropdownMenuBox(
                expanded = expandedCountry,
                onExpandedChange = { expandedCountry = !expandedCountry }
            ) {
                CountryDropdownContent(
                    expandedCountry = expandedCountry,
                    selectedCountry = selectedCountry,
                    countries = countries,
                    onExpandedChange = { expandedCountry = it },
                    onSelect = { selectedCountry = it }
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = stringResource(R.string.enter_city_name_),
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(bottom = 6.dp),
                color = Color(0xFF1565C0),
                style = MaterialTheme.typography.bodyMedium
            )

            // Works like the country box: a tap toggles expandedCity, and the content gets the
            // loaded cities, the current text and result, and a setter that writes cityName.
            ExposedDropdownMenuBox(
                expanded = expandedCity,
                onExpandedChange = { expandedCity = !expandedCity }
            ) {

                CityDropdownContent(
                    expandedCity = expandedCity,
                    cityName = cityName,
                    cities = cities,
                    stdCodeResult = stdCodeResult,
                    onExpandedChange = { expandedCity = it },
                    onSelect = { cityName = it }
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            // The find button shows only while stdCodeResult is null. Once a result arrives, the
            // card and the clear button take its place.
            if (stdCodeResult == null) {
                // Nothing here checks cityName, so an empty string reaches findSTDCode if no city
                // was typed or picked.
                Button(
                    onClick = { model.findSTDCode(selectedCountry, cityName) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF3F6FFF))
                ) {
                    FindButtonLabel()
                }

                Spacer(modifier = Modifier.height(20.dp))
            }

            // let works on the captured non-null value, so the card and the clear button appear
            // exactly when the find button is hidden. The two branches never show together.
            stdCodeResult?.let { result ->
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFF3F6FFF))
                ) {

                    // The result arrives here as a non-null STDCodeModel, together with the
                    // clipboard manager and context captured above.
                    STDCodeResultContent(
                        stdCodeResult = result,
                        clipboardManager = clipboardManager,
                        context = context
                    )


                }

                Spacer(modifier = Modifier.height(20.dp))

                // Clearing also empties cityName so the next search starts blank. selectedCountry
                // is kept, so the effect keyed on it does not rerun and the loaded cities stay.
                OutlinedButton(
                    onClick = {
                        model.clearResult()
                        cityName = ""
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.White)
                ) {
                    ClearButtonLabel()
                }
            }
        }
    }
}

/**
 * Single-line title. maxLines = 1 keeps long text from wrapping inside the top bar.
 */
@Composable
internal fun STDCodeTitle() {
    Text(
        text = stringResource(R.string.std_code),
        color = Color.Black,
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = poppinsFamily,
        maxLines = 1
    )
}

/**
 * Back button for the top bar. It only forwards clicks to the given callback.
 */
@Composable
internal fun BackIcon(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.back),
            modifier = Modifier.size(24.dp),
            tint = Color.Black
        )
    }
}

/**
 * Content of the country ExposedDropdownMenuBox: a read-only field showing the chosen country and
 * a menu of the fixed countries. Picking one closes the menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.CountryDropdownContent(
    expandedCountry: Boolean,
    selectedCountry: String,
    countries: List<String>,
    onExpandedChange: (Boolean) -> Unit,
    onSelect: (String) -> Unit
) {
    // The field is read-only and has an empty onValueChange, so the menu is the only way to change
    // the country. The PrimaryNotEditable anchor type lets a tap on the field open the menu
    // without raising the keyboard.
    OutlinedTextField(
        value = selectedCountry,
        onValueChange = {},
        modifier = Modifier
            .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp)),
        readOnly = true,
        trailingIcon = {
            Icon(
                painter = painterResource(R.drawable.ic_drop_down),
                contentDescription = stringResource(R.string.choose_country_),
                tint = Color.Black
            )
        },
        shape = RoundedCornerShape(8.dp),
        colors = TextFieldDefaults.colors(
            focusedTextColor = Color.Black, focusedContainerColor = Color.Transparent,
            unfocusedTextColor = Color.Black, unfocusedContainerColor = Color.Transparent,
            focusedIndicatorColor = Color.LightGray, unfocusedIndicatorColor = Color.LightGray
        )
    )
    // A dismissal, such as a tap outside the menu, closes the menu and leaves the selection
    // unchanged.
    ExposedDropdownMenu(
        expanded = expandedCountry,
        onDismissRequest = { onExpandedChange(false) }
    ) {
        // Each pick sets the country first and then closes the menu. A different country changes
        // the LaunchedEffect key in STDCodeScreen, so cities reload. Picking the same country
        // again leaves the key unchanged, so nothing reloads.
        countries.forEach { country ->
            DropdownMenuItem(
                text = { Text(text = country, color = Color.Black) },
                onClick = {
                    onSelect(country)
                    onExpandedChange(false)
                }
            )
        }
    }
}

/**
 * Gray hint text for the city field.
 */
@Composable
internal fun CityPlaceholder() {
    Text(text = stringResource(R.string.search_city_), color = Color.Gray)
}

/**
 * A clear icon while a city name is typed and no result is shown; it empties the field.
 */
@Composable
internal fun CityTrailingIcon(cityName: String, stdCodeResult: STDCodeModel?, onSelect: (String) -> Unit) {
    // Both checks are needed: with no text there is nothing to clear, and once a result is shown
    // the clear button under the card takes over. Example: cityName = "Lahore" with no result
    // shows the icon, and it disappears once a search returns. A tap sends an empty string through
    // onSelect, the same path a menu pick uses.
    if (cityName.isNotEmpty() && stdCodeResult == null) {
        Icon(
            painter = painterResource(R.drawable.ic_close_std),
            contentDescription = stringResource(R.string.close),
            modifier = Modifier
                .size(20.dp)
                .clickable { onSelect("") },
            tint = Color.Gray
        )
    }
}

/**
 * Black label for one city entry in the menu.
 */
@Composable
internal fun CityItemLabel(city: String) {
    Text(text = city, color = Color.Black)
}

/**
 * Label of the search button, in white on the blue button.
 */
@Composable
internal fun FindButtonLabel() {
    Text(
        text = stringResource(R.string.search),
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = poppinsFamily
    )
}

/**
 * Label of the clear button, drawn in the same blue as the result card so it shows on the white
 * outlined button.
 */
@Composable
internal fun ClearButtonLabel() {
    Text(
        text = stringResource(R.string.find_another),
        color = Color(0xFF3F6FFF),
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = poppinsFamily
    )
}

/**
 * The found code with its country and city; the copy icon puts the code on the clipboard.
 */
@Composable
internal fun ColumnScope.STDCodeResultContent(
    stdCodeResult: STDCodeModel,
    clipboardManager: ClipboardManager,
    context: Context
) {
    // The text column takes weight 1f, so the copy icon keeps its own width at the end of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.std_code),
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = poppinsFamily
            )
            // stdcode is shown as is, and the copy action copies this same text.
            Text(
                text = stdCodeResult.stdcode,
                color = Color.White,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = poppinsFamily
            )
            // Example: city "Lahore" and country "Pakistan" are shown as "Lahore, Pakistan".
            Text(
                text = "${stdCodeResult.city}, ${stdCodeResult.country}",
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = poppinsFamily
            )
        }
        // Copying writes the code to the clipboard as plain AnnotatedString text. It then shows a
        // short toast whose message is the copy string resource.
        IconButton(onClick = {
            clipboardManager.setText(AnnotatedString(stdCodeResult.stdcode))
            Toast.makeText(context, context.getString(R.string.copy), Toast.LENGTH_SHORT).show()
        }) {
            Icon(
                painter = painterResource(R.drawable.ic_copy),
                contentDescription = stringResource(R.string.copy),
                tint = Color.White
            )
        }
    }
}
