/*
 * Builds the children of a MotionLayout in-app purchase screen, and each child is tagged with a
 * layoutId so the layout's constraints can place it. Every tap becomes an InAppPurchaseScreenEvent
 * sent through onEvent, while the continue row hands its click to InAppPurchaseScreenContinueClick
 * together with uiState, context and activity. Before it emits any child, Content writes the
 * shared contentTracker and may set compositionSource, so its caller and this composable share
 * those two state holders.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.premium

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.appBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.endColor
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.midColor
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.startColor

/**
 * Holds everything Content reads as constructor fields, so Content itself takes no parameters.
 */
class InAppPurchaseScreenConstraintLayout3(
	private val contentTracker: MutableState<Unit>,
	private val invalidationStrategy: InvalidationStrategy,
	private val compositionSource: Ref<CompositionSource>,
	private val onEvent: (InAppPurchaseScreenEvent) -> Unit,
	private val uiState: InAppPurchaseScreenState,
	private val context: Context,
	private val activity: Activity,
) {

	/**
	 * Declared as an extension on MotionLayoutScope, so it can only be called inside a
	 * MotionLayout content block.
	 */
	@Composable
	@OptIn(ExperimentalMotionApi::class)
	fun MotionLayoutScope.Content() {
		// Runs on every composition of Content, so code that reads contentTracker is tied to this
		// composition.
		contentTracker.value = Unit
		// The source becomes Content only while no observed-state-change callback is set and the
		// ref still holds Unknown, and any other value already in the ref is left as it is.
		if (
			invalidationStrategy.onObservedStateChange == null &&
				compositionSource.value == CompositionSource.Unknown
		) {
			compositionSource.value = CompositionSource.Content
		}

		Image(
			painter = painterResource(id = R.drawable.ic_close),
			contentDescription = "Close",
			modifier = Modifier
				.layoutId("closeBtn")
				.clickable {

					// Closing sends MoveToNextScreen without looking at uiState, so the screen is
					// left whether or not a purchase was made.
					onEvent.invoke(InAppPurchaseScreenEvent.MoveToNextScreen)


				}
				.size(36.dp),
		)

		Text(
			text = stringResource(id = R.string.restore),
			modifier = Modifier
				.layoutId("restoreBtn")
				.clickable {
					// The clickable comes before background and padding, so taps anywhere on the
					// padded white pill count.
					onEvent.invoke(InAppPurchaseScreenEvent.ClickOnRestoreBtn)
				}
				.background(Color.White, RoundedCornerShape(20.dp))
				.padding(horizontal = 16.dp, vertical = 8.dp),
			color = Color.Black,
			textAlign = TextAlign.Center,
			style = MaterialTheme.typography.titleMedium,
		)

		// Gradient-filled title: the content is drawn first, then the gradient is blended on top of it
		Text(
			text = stringResource(id = R.string.upgrade_to_pro),
			modifier = Modifier
				.layoutId("upgradeToPro")
				.graphicsLayer(alpha = 0.99f)
				.drawWithCache {
					// Building the brush inside drawWithCache keeps it cached between draws until
					// the size or any state read here changes.
					val brush = Brush.horizontalGradient(
						listOf(
							startColor,
							midColor,
							endColor
						)
					)
					onDrawWithContent {
						// The glyphs have to be drawn first, because the blend that follows needs
						// them already in place.
						drawContent()
						// SrcAtop paints the gradient only where pixels already exist, so only the
						// text is colored, and the 0.99f graphicsLayer keeps the blend inside the
						// text's own layer.
						drawRect(brush, blendMode = BlendMode.SrcAtop)
					}

				},
			fontWeight = FontWeight.SemiBold,
			maxLines = 1,
			style = MaterialTheme.typography.displaySmall,
		)

		Text(
			text = stringResource(id = R.string.premium_subtitle),
			modifier = Modifier
				.layoutId("oneTimeFree"),
			color = Color.Black,
			textAlign = TextAlign.Center,
			maxLines = 1,
			style = MaterialTheme.typography.titleMedium,
		)

		// Each layoutId string here has to match an id in the layout's constraint set, or that
		// child is not placed.
		ProductCard(modifier = Modifier.layoutId("productCard"))

		PriceCard(
			modifier = Modifier.layoutId("priceCard"),
			subScriptionUiState = uiState,
			onEvent = onEvent,
		)

		// The clickable is applied before padding and background, so the touch area includes the
		// 20dp side margins outside the blue pill. The click handler is built again on each
		// composition with the current uiState.
		Row(
			modifier = Modifier
				.clickable(
					onClick = InAppPurchaseScreenContinueClick(
						subScriptionUiState = uiState,
						context = context,
						activity = activity,
						onEvent = onEvent
					)
				)
				.layoutId("continueBtn")
				.fillMaxWidth()
				.height(52.dp)
				.padding(horizontal = 20.dp)
				.background(appBlue, RoundedCornerShape(25.dp)),
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.CenterVertically,
		) {
			// The spacer takes 12 + 26 = 38dp, close to the arrow's 12 + 24 = 36dp, so
			// SpaceBetween leaves the label near the center.
			Spacer(
				modifier = Modifier
					.padding(start = 12.dp)
					.width(26.dp)
			)
			// The label shows cancel_subscription when uiState.isPurchased is true, and continue_
			// when it is false.
			Text(
				text = stringResource(
					id =
					if (uiState.isPurchased)
						R.string.cancel_subscription
					else
						R.string.continue_
				),
				color = Color.White,
				textAlign = TextAlign.Center,
				style = MaterialTheme.typography.titleMedium,
			)
			// The back icon is turned 180 degrees so it points forward.
			Image(
				painter = painterResource(id = R.drawable.ic_back),
				contentDescription = "Arrow",
				modifier = Modifier
					.padding(end = 12.dp)
					.size(24.dp)
					.rotate(180f),
			)
		}

		PrivacyPolicyRow(modifier = Modifier.layoutId("privacyPolicyRow"))
	}
}
