/*
 * Draws one card in the saved-areas list and handles its rename and delete actions. Two remembered
 * flags drive the card: expanded opens the overflow menu, and showEditDialog shows the rename
 * dialog. Choosing Edit closes the menu and opens the dialog. Saving trims the text and either
 * hands it to onEditItem and closes the dialog, or shows a toast and keeps it open. Choosing
 * Delete closes the menu and calls deleteItem straight away, with no confirmation. The passed-in
 * context is used only to build that toast.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveAreaEntity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.greenBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray

/**
 * One saved area of the list: its name and the three stored distances, with a menu to rename or
 * delete it. Renaming opens a dialog; a blank name is refused with the same toast as the save
 * sheet, otherwise onEditItem gets the current name (the area's key) and the new one.
 */
@Composable
fun SavedAreaItem(
    item: SaveAreaEntity,
    context: Context,
    deleteItem: () -> Unit,
    onEditItem: (id: String, title: String) -> Unit
) {
    // Set true by the more-vert button, and back to false on dismiss or after either menu item is
    // clicked.
    var expanded by remember { mutableStateOf(false) }
    // Only the Edit menu item sets this true. A dismiss, Cancel or a successful save clears it,
    // while a blank save leaves it true.
    var showEditDialog by remember { mutableStateOf(false) }

    // The horizontal and top padding come before background, so the gap between cards stays
    // outside the white shape. The last padding(12.dp) insets the content inside the white shape.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .padding(top = 12.dp)
            .background(Color.White, shape = RoundedCornerShape(15.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_saved_area),
            contentDescription = stringResource(R.string.saved_area),
            modifier = Modifier.size(36.dp)
        )
        // weight(1f) gives this column all the width left between the 36dp icon and the menu
        // button, so a long name cannot push the button off the card.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With maxLines = 1 and the default overflow, a long name is clipped to one line
            // instead of growing the card.
            Text(
                text = item.name,
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = poppinsFamily,
                maxLines = 1
            )
            Text(
                text = stringResource(R.string.area_),
                modifier = Modifier.padding(top = 4.dp),
                color = textGray,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = poppinsFamily
            )
            // SpaceBetween puts the first distance at the start, the last at the end and the
            // middle one centred between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The distances are the display strings stored when the area was saved.
                Text(text = item.kilometer, color = Color.Black, fontSize = 12.sp, fontFamily = poppinsFamily)
                Text(text = item.feet, color = Color.Black, fontSize = 12.sp, fontFamily = poppinsFamily)
                Text(text = item.centimeter, color = Color.Black, fontSize = 12.sp, fontFamily = poppinsFamily)
            }
        }
        // The DropdownMenu is positioned relative to this Box, so the menu opens at the button
        // rather than at the card's corner.
        Box(contentAlignment = Alignment.TopStart) {
            IconButton(onClick = { expanded = true }) {
                Icon(
                    painter = painterResource(id = R.drawable.baseline_more_vert_24),
                    contentDescription = stringResource(R.string.edit),
                    tint = Color.Black
                )
            }
            // Tapping outside the menu or pressing back only closes it; no action is taken.
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                DropdownMenuItem(
                    text = { Text(text = stringResource(R.string.edit), fontFamily = poppinsFamily) },
                    onClick = {
                        expanded = false
                        showEditDialog = true
                    }
                )
                // Closing the menu before deleteItem() stops it from staying open if this card
                // remains composed.
                DropdownMenuItem(
                    text = { Text(text = stringResource(R.string.delete), fontFamily = poppinsFamily) },
                    onClick = {
                        expanded = false
                        deleteItem()
                    }
                )
            }
        }
    }

    // The dialog is composed only while the flag is true. Leaving composition discards the
    // remembered title, so edits typed before a cancel are not kept.
    if (showEditDialog) {
        // Starts from the current name each time the dialog opens.
        var title by remember { mutableStateOf(item.name) }
        // Tapping outside the dialog or pressing back closes it without calling onEditItem, so the
        // name stays as it was.
        AlertDialog(
            onDismissRequest = { showEditDialog = false },
            containerColor = Color.White,
            title = {
                Text(
                    text = stringResource(R.string.area_name),
                    color = Color.Black,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = poppinsFamily
                )
            },
            text = {
                TextField(
                    value = title,
                    onValueChange = { title = it },
                    placeholder = {
                        Text(
                            text = stringResource(R.string.enter_area_name),
                            color = textGray,
                            fontSize = 12.sp,
                            fontFamily = poppinsFamily
                        )
                    },
                    maxLines = 1,
                    shape = RoundedCornerShape(15.dp),
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = Color.Black,
                        unfocusedTextColor = textGray,
                        focusedContainerColor = greenBlue,
                        unfocusedContainerColor = greenBlue,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    val text = title.trim()
                    if (text.isNotEmpty()) {
                        // The first argument is the name as it was, not the typed one. For
                        // example, renaming "Farm" to "  Field " calls onEditItem("Farm", "Field")
                        // after the trim.
                        onEditItem(item.name, text)
                        // The dialog closes only after a non-blank save has been handed on.
                        showEditDialog = false
                    } else {
                        // Whitespace-only input, such as "   ", trims to empty and lands here. The
                        // dialog stays open with the typed text still in the field.
                        Toast.makeText(context, context.getString(R.string.enter_area_name), Toast.LENGTH_SHORT).show()
                    }
                }) {
                    Text(text = stringResource(R.string.save), color = newBlue, fontFamily = poppinsFamily)
                }
            },
            dismissButton = {
                TextButton(onClick = { showEditDialog = false }) {
                    Text(text = stringResource(R.string.cancel), color = Color.Black, fontFamily = poppinsFamily)
                }
            }
        )
    }
}
