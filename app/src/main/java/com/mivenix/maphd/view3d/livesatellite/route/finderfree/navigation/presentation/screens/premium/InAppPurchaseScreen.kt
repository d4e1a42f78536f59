/*
 * Draws a full-screen paywall where the user picks one of four subscription packages. It keeps no
 * state of its own and reports every action upward as an InAppPurchaseScreenEvent through onEvent.
 * InAppPurchaseScreen reads everything it shows from the InAppPurchaseScreenState it receives:
 * prices, unit, the selected package index, the purchased and restore flags, and whether the
 * dialog is visible. A ConstraintSet stacks the title, subtitle, ProductCard, PriceCard, continue
 * button and PrivacyPolicyRow upward from the bottom edge, and pins close and restore to the top
 * corners. PriceCard sends OnPackageSelected with indices 0 to 3 and the continue button sends
 * PurchaseSubscription with the current index, so the caller must map those indices to its
 * products and pass the new selection back in through state.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.premium

import android.app.Activity
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.dialog.SubscriptionNotFindDialog
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.appBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.green
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightBlueGray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightGreen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.AnalyticsHelper
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.privacyPolicy

/**
 * Renders with every default: a null activity, a fresh state and a no-op onEvent, so taps in the
 * preview change nothing and the continue button never fires a purchase.
 */
@Preview
@Composable
private fun InAppPurchaseScreenPreview(){
    InAppPurchaseScreen()
}

/**
 * Stateless screen whose look changes only when the caller passes a new state object. The activity
 * is used only to build the purchase event. When it is null, tapping continue as a non-purchased
 * user does nothing.
 */
@Composable
fun InAppPurchaseScreen(
    modifier: Modifier = Modifier,
    activity: Activity? = null,
    state: InAppPurchaseScreenState = InAppPurchaseScreenState(),
    onEvent: (InAppPurchaseScreenEvent) -> Unit = {},
) {
    // Captured during composition so the effects and click lambdas below can build toasts and
    // resolve strings.
    val context = LocalContext.current
    // Keyed on Unit, so the launch event is logged once each time the screen enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        AnalyticsHelper.logEvent("premium_screen_launch")
    }

    // Back is forwarded as an event and nothing is popped here, so the caller decides what back
    // means on this screen.
    BackHandler(onBack = { onEvent(InAppPurchaseScreenEvent.OnBackPress) })

    // Keyed on isPurchased, so the effect reruns only when the flag changes. The toast shows when
    // the screen opens with the flag already true or when it turns true later. Turning back to
    // false shows nothing.
    LaunchedEffect(state.isPurchased) {
        if(state.isPurchased){
            Toast.makeText(context, context.getString(R.string.your_are_already_purchased), Toast.LENGTH_SHORT).show()
        }
    }

    // Same pattern as above: one toast each time restoreChecking changes to true, and none while
    // it stays true across recompositions.
    LaunchedEffect(state.restoreChecking) {
        if(state.restoreChecking){
            Toast.makeText(context, context.getString(R.string.please_wait_we_are_checking), Toast.LENGTH_SHORT).show()
        }
    }

    // This is the only child that gets the caller's modifier. The ConstraintLayout below starts
    // from a fresh Modifier, so size or padding passed in applies to the background image alone.
    Image(
        painter = painterResource(R.drawable.iap_bg),
        contentDescription = "IAP",
        modifier = modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )

    // Each createRefFor id must match a layoutId string used on a child below character for
    // character; the set and the children are joined only by these strings.
    val constraintSet = ConstraintSet {
        val closeBtn = createRefFor("closeBtn")
        val restoreBtn = createRefFor("restoreBtn")
        val upgradeToPro = createRefFor("upgradeToPro")
        val oneTimeFree = createRefFor("oneTimeFree")
        val productCard = createRefFor("productCard")
        val priceCard = createRefFor("priceCard")
        val continueBtn = createRefFor("continueBtn")
        val privacyPolicyRow = createRefFor("privacyPolicyRow")

        // The close and restore buttons sit outside the vertical chain, each 16 dp in from its top
        // corner.
        constrain(closeBtn){
            top.linkTo(parent.top, margin = 16.dp)
            end.linkTo(parent.end, margin = 16.dp)
        }

        constrain(restoreBtn){
            top.linkTo(parent.top, margin = 16.dp)
            start.linkTo(parent.start, margin = 16.dp)
        }

        // The middle column is built from the bottom up: each element's bottom links to the top of
        // the next one, ending at privacyPolicyRow on the parent bottom. The block therefore hugs
        // the bottom edge and grows upward, and nothing ties upgradeToPro to the top. The gaps add
        // up to 4 + 16 + 16 + 12 + 8 = 56 dp between the six elements.
        constrain(upgradeToPro){
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(oneTimeFree.top, margin = 4.dp)
        }

        constrain(oneTimeFree){
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(productCard.top, margin = 16.dp)
        }

        constrain(productCard){
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(priceCard.top, margin = 16.dp)
        }

        constrain(priceCard){
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(continueBtn.top, margin = 12.dp)
        }

        constrain(continueBtn){
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(privacyPolicyRow.top, margin = 8.dp)
        }

        constrain(privacyPolicyRow){
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }

    ConstraintLayout(constraintSet, modifier = Modifier
        .fillMaxSize()) {

        // Close sends MoveToNextScreen, not OnBackPress, so the caller can treat dismissing the
        // paywall differently from system back.
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "Close",
            modifier = Modifier
                .layoutId("closeBtn")
                .clickable(onClick = {
                    onEvent(InAppPurchaseScreenEvent.MoveToNextScreen)
                })
                .size(36.dp),
        )


        // clickable comes before background and padding, so the whole padded white pill is the tap
        // target, not just the glyphs.
        Text(
            text = stringResource(R.string.restore),
            modifier = Modifier
                .layoutId("restoreBtn")
                .clickable(onClick = {
                    onEvent(InAppPurchaseScreenEvent.ClickOnRestoreBtn)
                })
                .background(Color.White, shape = RoundedCornerShape(20.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = Color.Black,
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center
        )



        // Gradient title: the text is drawn first, then a rectangle with SrcIn keeps the gradient
        // only where text pixels exist. The 0.99 alpha layer confines that blend to this element's
        // own pixels; without it, the rectangle would blend with whatever is already drawn behind
        // it.
        Text(
            text = stringResource(R.string.upgrade_to_pro),
            modifier = Modifier
                .layoutId("upgradeToPro")
                .graphicsLayer(alpha = 0.99f)    // hardware layer for BlendMode
                .drawWithCache {
                    // Built inside drawWithCache, so the brush is recreated only when the size or
                    // read state changes, not on every frame.
                    val brush = Brush.horizontalGradient(
                        colors = listOf(Color(0xFFDC3545), Color(0xfffbdb2e))
                    )
                    onDrawWithContent {
                        drawContent()             // draw text normally
                        drawRect(
                            brush = brush,
                            blendMode = BlendMode.SrcIn  // colours only opaque pixels
                        )
                    }
                },
            style = MaterialTheme.typography.displaySmall,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1
        )



        // Limited to one line with the default overflow, so a subtitle too long for the width is
        // clipped rather than wrapped.
        Text(
            text = stringResource(id = R.string.premium_subtitle),
            modifier = Modifier
                .layoutId("oneTimeFree"),
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center,
            color = Color.Black,
            maxLines = 1
        )

        // Static feature strip; it takes no state and sends no events.
        ProductCard(modifier = Modifier.layoutId("productCard"))

        // Receives state to highlight the selected package and onEvent to change it; the selection
        // itself lives in the caller.
        PriceCard(modifier = Modifier.layoutId("priceCard"), state = state, onEvent = onEvent)

        // Continue button. A purchased user gets a toast and an early return. Otherwise
        // PurchaseSubscription is sent with state.currentPackage. clickable precedes padding, so
        // the 20 dp side margins are tappable even though the blue pill is 40 dp narrower than the
        // screen and 52 dp tall.
        Row(
            modifier = Modifier
                .clickable(onClick = {
                    if(state.isPurchased){
                        // Same toast as the isPurchased effect, but triggered by the tap, so it
                        // repeats on every tap.
                        Toast.makeText(context, context.getString(R.string.your_are_already_purchased), Toast.LENGTH_SHORT).show()
                        return@clickable
                    }
                    activity?.let { onEvent(InAppPurchaseScreenEvent.PurchaseSubscription(it, state.currentPackage)) }
                })
                .layoutId("continueBtn")
                .fillMaxWidth()
                .height(52.dp)
                .padding(horizontal = 20.dp)
                .background(
                    color = appBlue,
                    shape = RoundedCornerShape(25.dp)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 12 dp start padding plus 26 dp width gives 38 dp, close to the arrow's 24 dp plus 12
            // dp end padding (36 dp). With SpaceBetween this keeps the label near the center.
            Spacer(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .width(26.dp)
            )

            // The label follows isPurchased, but the tap handler above decides the action; in the
            // purchased state it only shows the toast.
            Text(
                text = if (state.isPurchased) stringResource(R.string.cancel_subscription) else stringResource(R.string.continue_),
                textAlign = TextAlign.Center,
                modifier = Modifier,
                style = MaterialTheme.typography.titleMedium,
                color = Color.White
            )

            // ic_back is rotated 180 degrees so it points forward, after the continue label.
            Image(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = "Arrow",
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(24.dp)
                    .rotate(180f)
            )
        }

        // Last link in the chain; its bottom is pinned to the parent bottom, which anchors the
        // whole column.
        PrivacyPolicyRow(Modifier.layoutId("privacyPolicyRow"))

    }

    // Visibility depends only on state. Dismissing sends HideSubscriptionDialog, and the dialog
    // stays on screen until the caller clears showSubscriptionDialog.
    if(state.showSubscriptionDialog){
        SubscriptionNotFindDialog(
            onBackPress = {
                onEvent(InAppPurchaseScreenEvent.HideSubscriptionDialog)
            }
        )
    }
}


/**
 * Three fixed feature columns spread with SpaceBetween across the width minus 60 dp of padding. On
 * a 400 dp screen that leaves 340 dp, and after three 100 dp columns the two gaps are 20 dp each.
 */
@Composable
private fun ProductCard(
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 30.dp)
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        ProductRow(
            modifier = Modifier,
            text = stringResource(R.string.ads_free_experience),
            icon = R.drawable.ic_no_ad
        )

        ProductRow(
            modifier = Modifier,
            text = stringResource(R.string.no_interuption),
            icon = R.drawable.ic_unlock
        )

        ProductRow(
            modifier = Modifier,
            text = stringResource(R.string.easy_and_faster_navigation),
            icon = R.drawable.ic_pro_navigation
        )
    }
}

/**
 * One feature column. icon must be a vector drawable id, because it is loaded with
 * ImageVector.vectorResource. The height is held between 60 and 80 dp, and the text wraps to at
 * most two lines, so all three columns stay close in height.
 */
@Composable
private fun ProductRow(
    modifier: Modifier,
    text: String,
    icon: Int
) {
    Column(
        modifier = modifier
            .width(100.dp)
            .heightIn(min = 60.dp, max = 80.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The background is applied before the padding, so the 36 dp blue circle is filled and the
        // vector is drawn inside it in the remaining 20 dp.
        Image(
            imageVector = ImageVector.vectorResource(icon),
            contentDescription = text,
            modifier = Modifier
                .size(36.dp)
                .background(color = appBlue, shape = CircleShape)
                .padding(8.dp)
        )

        Spacer(modifier = Modifier.height(6.dp))

        Text(
            text = text,
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Center,
            color = Color.Black,
            maxLines = 2
        )
    }
}

/**
 * Four rows of the same shape. Index 0 is one month, 1 is three months, 2 is six months and 3 is
 * twelve months. A row shows as selected, with a blue border and a checked radio, only when
 * currentPackage equals its index. Any other value leaves all four rows unselected.
 */
@Composable
private fun PriceCard(
    modifier: Modifier,
    state: InAppPurchaseScreenState,
    onEvent: (InAppPurchaseScreenEvent) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Both the row and its radio send the same OnPackageSelected index, so either tap selects.
        // Weights of 1.5, 3 and 5.5 split the row into 15%, 30% and 55%; a 300 dp row gives 45, 90
        // and 165 dp.
        Row(
            modifier = Modifier
                .clickable(
                    onClick = {
                        onEvent(InAppPurchaseScreenEvent.OnPackageSelected(index = 0))
                    }
                )
                .fillMaxWidth()
                .padding(3.dp)
                .height(height = 52.dp)
                .border(
                    width = 2.dp,
                    shape = RoundedCornerShape(10.dp),
                    color = if(state.currentPackage==0) appBlue else Color.LightGray
                )
            ,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The radio only displays the selection; changing it still goes through onEvent and a
            // new state.
            RadioButton(
                selected = state.currentPackage == 0,
                onClick = {
                    onEvent(InAppPurchaseScreenEvent.OnPackageSelected(index = 0))
                },
                modifier = Modifier
                    .size(24.dp)
                    .weight(1.5f),
                colors = RadioButtonDefaults.colors(
                    selectedColor = appBlue,
                    unselectedColor = Color.LightGray
                )
            )

            Text(
                text = stringResource(R.string.one_month),
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.weight(3f),
                color = Color.Black
            )

            // The price and unit strings from state are shown as they are, joined by one space; no
            // formatting or currency handling happens here.
            Text(
                text = state.oneMonthPrice + " " + state.unit,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.weight(5.5f),
                color = Color.Black
            )
        }


        // Same layout as the first row with index 1; any change to one row's layout must be copied
        // to all four to keep them aligned.
        Row(
            modifier = Modifier
                .clickable(
                    onClick = {
                        onEvent(InAppPurchaseScreenEvent.OnPackageSelected(index = 1))
                    }
                )
                .fillMaxWidth()
                .padding(3.dp)
                .height(height = 52.dp)
                .border(
                    width = 2.dp,
                    shape = RoundedCornerShape(10.dp),
                    color = if(state.currentPackage==1) appBlue else Color.LightGray
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = state.currentPackage == 1,
                onClick = {
                    onEvent(InAppPurchaseScreenEvent.OnPackageSelected(index = 1))
                },
                modifier = Modifier
                    .size(24.dp)
                    .weight(1.5f),
                colors = RadioButtonDefaults.colors(
                    selectedColor = appBlue,
                    unselectedColor = Color.LightGray
                )
            )

            Text(
                text = stringResource(R.string.three_month),
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.weight(3f),
                color = Color.Black
            )

            // The three-month price comes from threeMonthPrice and shares the single unit field
            // with every other row.
            Text(
                text = state.threeMonthPrice + " " + state.unit,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.weight(5.5f),
                color = Color.Black
            )
        }


        // Six-month row, selected when currentPackage is 2.
        Row(
            modifier = Modifier
                .clickable(
                    onClick = {
                        onEvent(InAppPurchaseScreenEvent.OnPackageSelected(index = 2))
                    }
                )
                .fillMaxWidth()
                .padding(3.dp)
                .height(height = 52.dp)
                .border(
                    width = 2.dp,
                    shape = RoundedCornerShape(10.dp),
                    color = if(state.currentPackage==2) appBlue else Color.LightGray
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = state.currentPackage == 2,
                onClick = {
                    onEvent(InAppPurchaseScreenEvent.OnPackageSelected(index = 2))
                },
                modifier = Modifier
                    .size(24.dp)
                    .weight(1.5f),
                colors = RadioButtonDefaults.colors(
                    selectedColor = appBlue,
                    unselectedColor = Color.LightGray
                )
            )

            Text(
                text = stringResource(R.string.six_month),
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.weight(3f),
                color = Color.Black
            )

            Text(
                text = state.sixMonthPrice + " " + state.unit,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.weight(5.5f),
                color = Color.Black
            )
        }

        // Twelve-month row, selected when currentPackage is 3.
        Row(
            modifier = Modifier
                .clickable(
                    onClick = {
                        onEvent(InAppPurchaseScreenEvent.OnPackageSelected(index = 3))
                    }
                )
                .fillMaxWidth()
                .padding(3.dp)
                .height(height = 52.dp)
                .border(
                    width = 2.dp,
                    shape = RoundedCornerShape(10.dp),
                    color = if(state.currentPackage==3) appBlue else Color.LightGray
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = state.currentPackage == 3,
                onClick = {
                    onEvent(InAppPurchaseScreenEvent.OnPackageSelected(index = 3))
                },
                modifier = Modifier
                    .size(24.dp)
                    .weight(1.5f),
                colors = RadioButtonDefaults.colors(
                    selectedColor = appBlue,
                    unselectedColor = Color.LightGray
                )
            )

            Text(
                text = stringResource(R.string.twelve_month),
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.weight(3f),
                color = Color.Black
            )

            // Unlike the other rows, this one reads oneYearPrice, paired with the twelve-month
            // label.
            Text(
                text = state.oneYearPrice + " " + state.unit,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.weight(5.5f),
                color = Color.Black
            )


        }
    }
}

/**
 * Footer block: a green no-commitment badge, a privacy policy link and a full-width auto-renew
 * notice, stacked and centered.
 */
@Composable
private fun PrivacyPolicyRow(
    modifier: Modifier
) {
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Background before padding, so the light green pill surrounds the icon and text with 16
        // by 8 dp of inner space.
        Row(
            modifier = Modifier
                .background(
                    color = lightGreen,
                    shape = RoundedCornerShape(25.dp)
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = "Check",
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .size(18.dp),
                tint = green
            )

            Text(
                text = stringResource(R.string.no_commitment_cancel_any_time),
                color = green,
                style = MaterialTheme.typography.titleSmall,
            )
        }

        // Padding comes before clickable, so the 7 dp above and below the text is spacing only and
        // not part of the tap target.
        Text(
            text = stringResource(R.string.privacy_policy),
            color = Color.Black,
            style = MaterialTheme.typography.labelSmall,
            modifier = Modifier
                .padding(vertical = 7.dp)
                .clickable(
                    onClick = {
                        context.privacyPolicy()
                    }
                )
        )

        // fillMaxWidth before background makes this a full-width strip, and because it is last in
        // the column it sits directly on the screen's bottom edge.
        Text(
            text = stringResource(R.string.your_subscription_will_automatic_renew),
            color = appBlue,
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .background(color = lightBlueGray)
        )
    }

}
