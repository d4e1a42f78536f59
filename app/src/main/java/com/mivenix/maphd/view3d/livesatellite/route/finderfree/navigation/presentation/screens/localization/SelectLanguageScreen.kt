/*
 * Shows a Compose language picker: a title, a scrolling list of languages with round flag images,
 * a confirm button and an optional native ad slot, placed by a ConstraintSet that finds each child
 * through its layoutId string. Every user choice leaves the screen as a SelectLanguageEvent passed
 * to onEvent, and the current choice is read back from uiState.selectedLanguage rather than stored
 * here. When first shown, the screen matches the device language against the list, falls back to
 * English, and preselects the match unless the user has picked another language. When fromSplash
 * is true there is no back icon, and with the remote skip flag on, a back press opens a dialog
 * that either continues in English or ends the process.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization

import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import coil3.ImageLoader
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.AdmobNativeLarge
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.Language
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util.getLocalizedString
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.gray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightWhite
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.AnalyticsHelper
import java.util.Locale
import kotlin.system.exitProcess

@Composable
fun SelectLanguageScreen(
    fromSplash: Boolean,
    uiState: SelectLanguageState = SelectLanguageState(),
    viewModel: SelectLanguageViewModel,
    onEvent: (SelectLanguageEvent) -> Unit = {}
) {
    // The same context builds the SVG image loader, hosts the skip dialog and is handed to
    // selectedButtonContent.
    val context = LocalContext.current

    // The back handler is installed only while this remote flag is true; otherwise back presses
    // get the default handling of the host.
    if (RemoteConstant.LANGUAGE_SKIP_POPUP) {
        BackHandler {

            if (!fromSplash) {
                // If the user leaves from settings with nothing selected, English is committed
                // through OnDoneClick("en") rather than a plain back event, so this path never
                // leaves without a language code.
                if (uiState.selectedLanguage.isNotEmpty()) {
                    onEvent(SelectLanguageEvent.OnBackPress)
                } else {
                    onEvent(
                        SelectLanguageEvent.OnDoneClick("en")
                    )
                }
            } else {
                // The dialog gets the code held in uiState at the moment of the press; this can be
                // an empty string if the auto-selection effect has not yet fed a code back.
                AnalyticsHelper.logEvent("language_skip_popup_show")

                showSkipDialog(context, onEvent, uiState.selectedLanguage)
            }

        }
    }
    // Remembered so that one loader with SVG decoding is built per composition entry and shared by
    // every LanguageCard, instead of being rebuilt on each recomposition.
    val loader = remember {
        ImageLoader.Builder(context).components {
            add(SvgDecoder.Factory())
        }.build()

    }

    // Read once and lowercased so it can be compared directly with Language.code, for example "fr"
    // for a French device locale.
    val detectedLanguageCode = remember {
        Locale.getDefault().language.lowercase()
    }


    // Falls back to English when the device language is not in the list
    val detectedLanguage = uiState.languages.find { it.code == detectedLanguageCode }
        ?: uiState.languages.find { it.code == "en" }
    // Keyed on the resolved language, so it runs once the language list contains a match and again
    // if that match changes. It sets the selection to the detected code, or "en" when neither the
    // device language nor English is in the list, unless another language is already selected.
    var autoSelectedCode by rememberSaveable { mutableStateOf("") }
    LaunchedEffect(detectedLanguage) {
        // Comparing with autoSelectedCode lets the effect replace its own earlier pick but not the
        // user's. Example: the device is "fr", so the effect selects "fr"; the user then taps
        // "de", and because "de" is not "fr", a later run of the effect leaves "de" in place.
        // rememberSaveable keeps this marker across configuration changes.
        if (uiState.selectedLanguage.isEmpty() || uiState.selectedLanguage == autoSelectedCode) {
            autoSelectedCode = detectedLanguage?.code ?: "en"
            onEvent.invoke(
                SelectLanguageEvent.OnLanguageClick(
                    detectedLanguage?.code ?: "en"
                )
            )
        }
    }
    // Removes the resolved language from the list, so with codes [en, fr, de] and a French device
    // the list becomes [en, de]. languageListItems receives both this list and the resolved
    // language separately.
    val filteredLanguages = uiState.languages.filterNot { it.code == detectedLanguage?.code }

    // Each reference name must match a layoutId string on a child below, or that child is placed
    // with no constraints. The chain runs from top to bottom: title, then list, then button, then
    // ad slot at the bottom.
    val constraints = ConstraintSet {
        val backBtnRef = createRefFor("backButton")
        val textReference = createRefFor("topBarText")
        val nextRef = createRefFor("selectedBtn")
        val lazyColumnRef = createRefFor("languagesLazyList")
        val bannerRef = createRefFor("nativeLayout")

        constrain(backBtnRef) {
            start.linkTo(parent.start, 16.dp)
            top.linkTo(parent.top, 16.dp)

        }
        constrain(textReference) {
            top.linkTo(parent.top, 16.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
        constrain(lazyColumnRef) {
            top.linkTo(textReference.bottom)
            bottom.linkTo(nextRef.top)
            // fillToConstraints sizes the list to exactly the gap between the title and the
            // button, so a long list scrolls inside that gap instead of pushing the button off
            // screen.
            height = Dimension.fillToConstraints

        }

        constrain(nextRef) {
            // The button sits on top of the ad slot, so it moves up when an ad is shown and rests
            // near the bottom when only the empty Spacer is present.
            bottom.linkTo(bannerRef.top)
        }
        constrain(bannerRef) {
            bottom.linkTo(parent.bottom)

        }
    }


    ConstraintLayout(
        constraintSet = constraints,
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        if (!fromSplash) {
            Icon(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = "back",
                modifier = Modifier
                    .layoutId("backButton")
                    .padding(top = 10.dp)
                    .size(24.dp)
                    .clickable {
                        // Tapping the back icon with no selection does nothing; unlike the system
                        // back press, it never commits English.
                        if (uiState.selectedLanguage.isNotEmpty()) {
                            onEvent(SelectLanguageEvent.OnBackPress)
                        }

                    }
            )
        }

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
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .layoutId("languagesLazyList")
                .fillMaxWidth()

        ) {
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(5.dp),
                contentPadding = PaddingValues(12.dp)
            ) {
                // The list items get the event callback and the shared loader, so a row tap
                // travels out through onEvent in the same way as the other controls.
                languageListItems(uiState = uiState, onEvent, filteredLanguages, detectedLanguage,loader)
            }
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .layoutId("selectedBtn")
                .padding(top = 10.dp, bottom = 8.dp)
        ) {
            // The border and the two horizontal paddings are applied in that order, so the outer
            // padding insets the border from the screen edges and the inner padding insets the
            // content from the border. On click, the button sends whatever code is currently
            // selected.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .padding(horizontal = 20.dp)
                    .border(
                        width = 2.dp,
                        color = newBlue,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 20.dp),
                shape = RoundedCornerShape(12.dp),
                onClick = { onEvent.invoke(SelectLanguageEvent.OnDoneClick(uiState.selectedLanguage)) },
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = Color.White,
                    disabledContainerColor = gray
                )
            ) {
                selectedButtonContent(uiState, context)
            }
        }

        // An ad needs a loaded view in state and no in-app purchase; inside, it also needs the
        // main ad switch and a non-empty ad unit key. If either inner check fails, the Column
        // stays empty but still holds the nativeLayout position.
        if (uiState.nativeAdView != null && !RemoteConstant.IN_APP_PURCHASED) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.layoutId("nativeLayout")
            ) {
                if (RemoteConstant.ADMOB_MAIN_SWITCH) {
                    if (RemoteConstant.ADMOB_LANGUAGE_NATIVE_AD_KEY.isNotEmpty()) {
                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier = Modifier
                                .padding(vertical = 6.dp, horizontal = 4.dp)
                                .fillMaxWidth()
                                .wrapContentHeight(
                                )
                        ) {
                            AdmobNativeLarge(
                                nativeAdView = uiState.nativeAdView
                            )
                        }
                    }
                }
            }

        } else {
            // The Spacer keeps a child with the nativeLayout id in the layout, so the button's
            // bottom constraint still resolves when no ad is shown.
            Spacer(modifier = Modifier.layoutId("nativeLayout"))
        }
    }
}

/**
 * Draws one selectable row: a flag, the label and a radio button. Tapping anywhere on the row or
 * on the radio button calls the same onLanguageSelect.
 */
@Composable
fun LanguageCard(
    language: Language,
    loader: ImageLoader,
    selected: Boolean,
    onLanguageSelect: () -> Unit,
) {

    // The background is drawn before the padding and the click modifier, so the rounded fill
    // covers the whole row while the content starts 10dp in.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(color = lightWhite, shape = RoundedCornerShape(10.dp))
            .padding(start = 10.dp)
            .clickable { onLanguageSelect() }
    ) {
        // The weights 1.5, 7 and 1.5 split the row width after the fixed paddings as 15%, 70% and
        // 15% among flag, label and radio button.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.weight(1.5f)
        ) {

            // The flag SVG is fetched remotely by the language's imageCode and decoded by the
            // shared loader; the circle clip makes every flag round.
            Image(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape),
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(
                        LocalContext.current
                    ).data(
                        "https://hatscripts.github.io/circle-flags/flags/${language.imageCode}.svg"
                    ).decoderFactory(SvgDecoder.Factory()).build(),
                    imageLoader = loader
                ),
                contentDescription = "Flag",
                contentScale = ContentScale.FillBounds,
            )

        }

        // The label joins the name, a space, and then the second field in gray inside parentheses.
        // Color.Gray in the span overrides the Text color, so only the name turns blue when the
        // row is selected.
        val annotatedString = buildAnnotatedString {
            append(language.name)
            append(" ")
            withStyle(
                style = SpanStyle(
                    color = Color.Gray
                )
            ) {
                append("(${language.originalLanguageTextWithOriginalName})")
            }
        }
        Text(
            text = annotatedString,
            modifier = Modifier
                .weight(7f)
                .padding(start = 6.dp),
            color = if (selected) newBlue else Color.Black,
            fontSize = 14.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            fontFamily = poppinsFamily,
        )

        // The radio button only mirrors the selected flag it is given and does not hold selection
        // state of its own.
        RadioButton(
            modifier = Modifier
                .padding(end = 20.dp)
                .weight(1.5f),
            colors = RadioButtonDefaults.colors(
                selectedColor = newBlue,
                unselectedColor = textGray,
                disabledUnselectedColor = textGray
            ),
            selected = selected,
            onClick = { onLanguageSelect() }
        )
    }
}

/**
 * Builds a dialog for a back press from the splash flow; each text is looked up through
 * getLocalizedString with the current selection code. The dialog can be cancelled, and cancelling
 * sends no event.
 */
private fun showSkipDialog(
    context: Context,
    onEvent: (SelectLanguageEvent) -> Unit,
    selectedLanguage: String
) {

    try {
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getLocalizedString(R.string.skip_language_selection, selectedLanguage))
            .setMessage(
                context.getLocalizedString(
                    R.string.you_have_not_picked_,
                    selectedLanguage
                )
            )
            .setCancelable(true)
            .setPositiveButton(
                context.getLocalizedString(
                    R.string.skip_language,
                    selectedLanguage
                )
            ) { _, _ ->

                AnalyticsHelper.logEvent("language_skip_popup_move_next")
                // Continuing always commits English, whatever code was selected when the dialog
                // opened.
                onEvent.invoke(
                    SelectLanguageEvent.OnDoneClick("en")
                )
            }
            .setNegativeButton(
                context.getLocalizedString(
                    R.string.exit_app,
                    selectedLanguage
                )
            ) { _, _ ->
                AnalyticsHelper.logEvent("language_skip_popup_exit_app")
                try {
                    (context as Activity).apply {
                        // finishAffinity closes this activity and the ones below it in the task
                        // before the process is ended.
                        finishAffinity()
                        exitProcess(0)

                    }

                } catch (e: Exception) {
                    // If the context is not an Activity, the cast throws and the process is still
                    // ended here.
                    e.printStackTrace()
                    exitProcess(0)
                }

            }.create()
            .show()
    } catch (e: Exception) {
        // If building or showing the dialog throws, the process is ended rather than leaving the
        // back press unanswered.
        e.printStackTrace()
        exitProcess(0)
    }
}
