/*
 * Draws a search row with a search icon, a single-line text field and a tappable mic icon, all
 * inside a rounded border whose color follows the field's focus. Each edit is written into the
 * caller's string state and then reported through onTextChange. The caller can move focus into the
 * field through the passed FocusRequester, and mic taps are passed to onMicClick.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.AppBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.Gray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.NewBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.TextGray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily

/**
 * hintText is a string resource id shown as the placeholder; unfocusedColor only sets the border
 * while the field lacks focus.
 */
@Composable
fun SearchBar(
    requester: FocusRequester = remember { FocusRequester() },
    state: MutableState<String> = mutableStateOf(""),
    hintText: Int = R.string.search_location,
    unfocusedColor: Color = Gray,
    onMicClick: () -> Unit,
    onTextChange: (String) -> Unit
) {
    // remember keeps the state object from the first composition, so if a later recomposition
    // passes a different MutableState, edits still go to the first one.
    val text = remember { state }
    // Starts false and changes only in the field's onFocusChanged callback; it affects nothing but
    // the border color.
    var isFocused by remember { mutableStateOf(false) }
    // A focused field gets a NewBlue border; otherwise the caller's color is used, which defaults
    // to Gray.
    val borderColor = if(isFocused) NewBlue else unfocusedColor

    // Padding comes before the border, so the border sits inside the 12dp side inset;
    // RoundedCornerShape(15) means 15 percent, so on the 55dp height the corners are about 8.25dp.
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth()
            .height(55.dp)
            .border(1.dp, borderColor, RoundedCornerShape(15)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weights 1.2, 7.6 and 1.2 add up to 10, so each icon gets 12% of the row width and
        // the field gets 76%.
        Icon(painter = painterResource(id = R.drawable.ic_search),
            contentDescription = stringResource(id = R.string.back),
            modifier = Modifier.weight(1.2f),
            tint = Color.LightGray
        )

        // The new value is stored before onTextChange runs, so the callback sees the state already
        // updated. Typed text is black while focused and TextGray otherwise, on a white background
        // in both cases.
        TextField(value = text.value,
            onValueChange = {
                text.value = it
                onTextChange(text.value)
            },
            modifier = Modifier
                .weight(7.6f)
                .focusRequester(requester)
                .onFocusChanged { focusState: FocusState ->
                    isFocused = focusState.isFocused
                },
            placeholder = {
                Text(
                    text = stringResource(hintText),
                    color = TextGray,
                    fontFamily = poppinsFamily,
                    fontWeight = FontWeight.Normal
                )
            },
            maxLines = 1,
            colors = TextFieldDefaults.colors(
                focusedTextColor = Color.Black,
                unfocusedTextColor = TextGray,
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White,
            )
        )

        // Tapping the mic only calls onMicClick; nothing here filters out repeated taps.
        Icon(painter = painterResource(id = R.drawable.ic_mic),
            contentDescription = stringResource(id = R.string.back),
            modifier = Modifier
                .weight(1.2f)
                .clickable { onMicClick() },
            tint = AppBlue
        )
    }
}
