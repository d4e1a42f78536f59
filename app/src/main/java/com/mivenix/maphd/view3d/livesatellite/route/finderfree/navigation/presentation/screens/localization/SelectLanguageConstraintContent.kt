/*
 * Builds the children of a MotionLayout for the language selection screen: an optional back icon,
 * a title, a scrollable language list, a select button and a native ad slot. Each child is tagged
 * with a layoutId ("backButton", "topBarText", "languagesLazyList", "selectedBtn",
 * "nativeLayout"), and the MotionLayout's constraint set positions children by those ids, so the
 * ids must match it. The object is itself the composable lambda the MotionLayout runs, with all
 * screen data and callbacks fixed at construction. uiState decides what is drawn, and user actions
 * leave through onEvent, either directly or through the handlers built for the back icon, the list
 * and the button.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope

import coil3.ImageLoader

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.AdmobNativeLarge
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.Language
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.gray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily

/**
 * contentTracker, invalidationStrategy and compositionSource belong to the enclosing MotionLayout,
 * which reads them to learn when and why its content recomposed.
 */
class SelectLanguageConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val invalidationStrategy: InvalidationStrategy,
    private val compositionSource: Ref<CompositionSource>,
    private val fromSplash: Boolean,
    private val uiState: SelectLanguageState,
    private val onEvent: (SelectLanguageEvent) -> Unit,
    private val defaultLanguage: Language?,
    private val imageLoader: ImageLoader,
    private val otherLanguages: List<Language>,
    private val context: Context
) : @Composable MotionLayoutScope.() -> Unit {

    @Composable
    override fun invoke(scope: MotionLayoutScope) {
        // Lets the constraint layout know its content has been recomposed
        contentTracker.value = Unit
        // A source is recorded only when the strategy has no observed-state callback and no source
        // has been set yet. The first recomposition then marks it Content, and any value already
        // recorded is left unchanged.
        if (invalidationStrategy.onObservedStateChange == null) {
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
        }
        // When fromSplash is true, no child with the backButton id is emitted. The title and the
        // rest of the layout still compose.
        if (!fromSplash) {
            Icon(
                painterResource(R.drawable.ic_back),
                contentDescription = "back",
                modifier = Modifier
                    .layoutId("backButton")
                    .padding(top = 10.dp)
                    .size(24.dp)
                    .clickable { backClickAction(uiState, onEvent) }
            )
        }
        // The title fills the width and centres its text, so its position within the row comes
        // from the "topBarText" constraints, not from the text length.
        Text(
            text = stringResource(R.string.choose_your_language),
            modifier = Modifier
                .layoutId("topBarText")
                .fillMaxWidth()
                .padding(top = 10.dp),
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = poppinsFamily,
            textAlign = TextAlign.Center
        )
        Box(
            modifier = Modifier
                .layoutId("languagesLazyList")
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The default language and the other languages are passed separately to
            // languageListContent, which builds the list items. Those items read uiState and send
            // selections through onEvent.
            LazyColumn(
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(5.dp),
                content = languageListContent(
                    defaultLanguage,
                    otherLanguages,
                    imageLoader,
                    uiState,
                    onEvent
                )
            )
        }
        Row(
            modifier = Modifier
                .layoutId("selectedBtn")
                .padding(top = 10.dp, bottom = 8.dp)
        ) {
            // The horizontal padding of 20dp is applied twice: once before the border, which
            // insets the border from the edges, and once after it, which insets the content inside
            // the border. On a 400dp wide row the border spans 360dp and the content area 320dp.
            Button(
                onClick = selectButtonClick(onEvent, uiState),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .padding(horizontal = 20.dp)
                    .border(
                        2.dp,
                        newBlue,
                        RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 20.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = Color.White,
                    disabledContainerColor = gray
                ),
                content = selectButtonContent(uiState, context)
            )
        }
        // The ad needs a loaded nativeAdView and no in-app purchase. For example, if
        // IN_APP_PURCHASED is true, the Spacer branch runs even when an ad view exists.
        if (uiState.nativeAdView != null && !RemoteConstant.IN_APP_PURCHASED) {
            Column(
                modifier = Modifier.layoutId("nativeLayout"),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // If the main switch is off or the ad key is empty, the Column is still emitted
                // with no child. The "nativeLayout" id stays present, only empty.
                if (RemoteConstant.ADMOB_MAIN_SWITCH) {
                    if (RemoteConstant.ADMOB_LANGUAGE_NATIVE_AD_KEY.isNotEmpty()) {
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 4.dp, vertical = 6.dp)
                                .fillMaxWidth()
                                .wrapContentHeight()
                        ) {
                            AdmobNativeLarge(nativeAdView = uiState.nativeAdView)
                        }
                    }
                }
            }
        } else {
            // The Spacer keeps a "nativeLayout" child in the layout, so constraints that refer to
            // that id still find a child when no ad is shown.
            Spacer(
                modifier = Modifier.layoutId("nativeLayout")
            )
        }
    }
}
