package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R

/**
 * Told after a restore that found no active subscription. The button, back and a tap outside all
 * call [onBackPress].
 */
@Composable
fun SubscriptionNotFindDialog(
    onBackPress: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onBackPress,
        title = { Text(text = stringResource(R.string.cannot_find_any_subscriptions)) },
        text = { Text(text = stringResource(R.string.no_subscription_found_msg)) },
        confirmButton = {
            TextButton(onClick = onBackPress) {
                Text(text = stringResource(R.string.ok_got_it))
            }
        }
    )
}
