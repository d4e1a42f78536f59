/*
 * Compose UI for looking up telephone calling codes. ISDCodeScreen collects the view model's
 * uiState and filters its countries locally against the query. It then shows a loading spinner or
 * a lazy list of ISDCodeItem rows. The query text itself lives in the view model and changes
 * through onQueryChange. A row tap calls onSelectCountry, and ISDCodeDialog is composed for as
 * long as uiState.selected is non-null. Closing the dialog calls dismissDialog.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.isd_code

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.isd_code_model.ISDCodeModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.country_info.CountryInfoTopBar
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.country_info.CountrySearchField
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightWhite
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.copyToClipboard

/**
 * ISD codes: the countries with their calling codes, narrowed by the search text (name, code or
 * abbreviation). A tap opens a dialog with the country's calling code, which can be copied.
 */
@Composable
fun ISDCodeScreen(
    upPress: () -> Unit,
    viewModel: ISDCodeViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so updates made in the background
    // arrive on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on both the list and the query, the filter reruns only when one of them changes. Other
    // recompositions, such as opening the dialog, reuse the last result.
    val countries = remember(uiState.countries, uiState.query) {
        // Trimming and dropping one leading "+" lets the search match callingCode, which is
        // displayed with a "+" prepended. For example, " +91 " becomes "91". A query of only
        // spaces or "+" becomes empty, and contains("") is true, so every country is listed.
        val query = uiState.query.trim().removePrefix("+")
        uiState.countries.filter {
            // Name and abbreviation ignore case, and the calling code is a plain substring test. A
            // query of "1" therefore matches codes such as "1", "91" and "213".
            it.name.contains(query, ignoreCase = true) ||
                    it.callingCode.contains(query) ||
                    it.abbreviation.contains(query, ignoreCase = true)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(lightWhite)
    ) {
        CountryInfoTopBar(title = R.string.isd_code, upPress = upPress)

        CountrySearchField(
            query = uiState.query,
            hint = R.string.search_country,
            onQueryChange = viewModel::onQueryChange
        )
        Spacer(modifier = Modifier.height(8.dp))

        // While loading, only the list is replaced by the spinner. The search field stays
        // editable, and its query is applied once the countries arrive.
        if (uiState.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = newBlue)
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Each row's click lambda closes over its own country, so the selection passed to
                // the view model is the tapped one.
                items(countries) { country ->
                    ISDCodeItem(country) { viewModel.onSelectCountry(country) }
                }
            }
        }
    }

    // This sits outside the Column, so the dialog appears over the screen whether the list or the
    // spinner is showing. It stays up as long as selected remains non-null.
    uiState.selected?.let { selected ->
        ISDCodeDialog(country = selected, onDismiss = viewModel::dismissDialog)
    }
}

/**
 * One tappable card per country: a circular flag, the name filling the middle, and the "+code" at
 * the end.
 */
@Composable
private fun ISDCodeItem(country: ISDCodeModel, onClick: () -> Unit) {
    // The padding comes before background and clickable, so the 12dp side and 10dp top gaps fall
    // outside the white card and do not respond to taps. RoundedCornerShape(20) is a percentage of
    // the smaller side, giving 64dp × 20% = 12.8dp corners.
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .padding(top = 10.dp)
            .fillMaxWidth()
            .height(64.dp)
            .background(Color.White, RoundedCornerShape(20))
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(12.dp))
        Image(
            painter = painterResource(country.flagRes),
            contentDescription = country.name,
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        // weight(1f) gives the name all width left after the flag and the code. A long name is cut
        // with an ellipsis on one line instead of pushing the code off the row.
        Text(
            text = country.name,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp),
            color = Color.Black,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = poppinsFamily,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // The "+" exists only in the displayed text. This is why the search strips a leading "+"
        // before comparing.
        Text(
            text = "+${country.callingCode}",
            modifier = Modifier.padding(end = 14.dp),
            color = newBlue,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = poppinsFamily
        )
    }
}

/**
 * The calling code of the picked country, with its capital and continent.
 */
@Composable
private fun ISDCodeDialog(country: ISDCodeModel, onDismiss: () -> Unit) {
    // The context is read during composition so the Copy button's click handler can pass it to
    // copyToClipboard later.
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = Color.White,
        icon = {
            Image(
                painter = painterResource(country.flagRes),
                contentDescription = country.name,
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        },
        title = {
            Text(
                text = "${country.name} (${country.abbreviation})",
                color = Color.Black,
                fontFamily = poppinsFamily,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        },
        text = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.calling_code),
                    color = textGray,
                    fontFamily = poppinsFamily
                )
                // The same "+code" string is shown here and copied by the Copy button, so the user
                // copies exactly what they see.
                Text(
                    text = "+${country.callingCode}",
                    color = newBlue,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = poppinsFamily
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The capital and continent are appended to localized labels with ": ". Empty
                // values leave just the label and colon.
                Text(
                    text = stringResource(R.string.capital) + ": " + country.capital,
                    color = Color.Black,
                    fontFamily = poppinsFamily
                )
                Text(
                    text = stringResource(R.string.region) + ": " + country.continent,
                    color = Color.Black,
                    fontFamily = poppinsFamily
                )
            }
        },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                // The OK button and a dismiss request, such as a tap outside, both call onDismiss.
                // The Copy button's handler does not call onDismiss, so the dialog stays open
                // after copying.
                Text(text = stringResource(R.string.ok), color = newBlue, fontFamily = poppinsFamily)
            }
        },
        dismissButton = {
            TextButton(onClick = { "+${country.callingCode}".copyToClipboard(context) }) {
                Text(text = stringResource(R.string.copy), color = newBlue, fontFamily = poppinsFamily)
            }
        }
    )
}
