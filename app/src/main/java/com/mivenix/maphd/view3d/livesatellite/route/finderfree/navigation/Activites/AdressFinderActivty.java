/*
 * Lets the user find a place by typed or spoken text, or by a position passed to the map listener,
 * and shows its address with copy and share actions. onCreate wires the buttons and passes the
 * activity to the map fragment's l0. h receives the b_2 instance, stores it in map, hands the
 * position from LocationHelper to the map and fills addressText through getAddressFromLocation.
 * Typed text and the first speech result both go through searchLocation, which geocodes the text
 * and writes the first match into addressText and currentLocation. Those two fields are the shared
 * state read by the copy and share buttons.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.Activites;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import b.k.a.e;

import c.b.b.a.b.k;
import c.b.b.a.f.a_2;
import c.b.b.a.f.b_2;
import c.b.b.a.f.d;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.helpers.LocationHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdressFinderActivty extends e implements d {

    /**
     * Serves both as a list index and as the Toast duration argument, where 0 matches
     * Toast.LENGTH_SHORT.
     */
    public static final int ZERO = 0;
    public Intent speechIntent;
    /**
     * Filled from the recognizer result in onActivityResult; only its first entry is searched.
     */
    public ArrayList<String> speechResults;
    public EditText searchField;
    public ImageView voiceSearchButton;
    public TextView addressText;
    public TextView latitudeText;
    public TextView longitudeText;
    public LinearLayout shareLayout;
    public LinearLayout copyLayout;
    public ImageView searchButton;
    /**
     * Last chosen position, set by h, searchLocation and the map listener; while it is null the
     * share button does nothing.
     */
    public LatLng currentLocation;
    /**
     * Null until h runs; searchLocation dereferences it inside its try block, so an earlier search
     * ends in the loc_null toast.
     */
    public b_2 map;
    public LocationHelper gpsTracker;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adress_finder_activty);
        gpsTracker = new LocationHelper(this);
        searchField = this.findViewById(R.id.edSearch);
        copyLayout = findViewById(R.id.copy);
        latitudeText = findViewById(R.id.lat_tv);
        longitudeText = findViewById(R.id.lng_tv);
        shareLayout = findViewById(R.id.shareLocation);
        voiceSearchButton = findViewById(R.id.btnVoiceSearch);
        addressText = findViewById(R.id.showLocationTv);
        searchButton = findViewById(R.id.btnSearch);

        // Reads the helper's fields right after construction, so the labels show whatever
        // LocationHelper holds at that moment and nothing in this class updates them later.
        latitudeText.setText(String.valueOf(gpsTracker.latitude));
        longitudeText.setText(String.valueOf(gpsTracker.longitude));

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field only shows the enetrDest toast and no geocoding is attempted.
                if (searchField.getText().toString().isEmpty()) {
                    Toast.makeText(AdressFinderActivty.this, getString(R.string.enetrDest), ZERO).show();
                } else {
                    searchLocation(AdressFinderActivty.this, searchField.getText().toString());
                    Activity activity = AdressFinderActivty.this;
                    // getCurrentFocus returns null when no view has focus, and then the keyboard
                    // is left as it is.
                    View view = activity.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), ZERO);
                    }
                }

            }
        });

        voiceSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
                speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
                try {
                    // Request code 100 is the value onActivityResult checks; if no app handles
                    // ACTION_RECOGNIZE_SPEECH the call throws ActivityNotFoundException and
                    // speech_not_supported is shown instead.
                    startActivityForResult(speechIntent, 100);
                } catch (ActivityNotFoundException a) {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.speech_not_supported),
                            ZERO).show();
                }

            }
        });
        copyLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Copies whatever addressText currently shows, whether searchLocation or
                // getAddressFromLocation set it; an empty label only shows loc_null.
                if (addressText.getText().toString().isEmpty()) {
                    Toast.makeText(AdressFinderActivty.this, getResources().getString(R.string.loc_null), Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(AdressFinderActivty.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("", addressText.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(AdressFinderActivty.this, getResources().getString(R.string.copy), Toast.LENGTH_SHORT).show();
                }
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentLocation != null) {
                    try {
                        String subject = "My Location";
                        // The shared text is a maps.google.com query URL holding currentLocation's
                        // b and c_4 values separated by a comma.
                        String uri = "http://maps.google.com/maps?q=loc:" + currentLocation.b + "," + currentLocation.c_4;
                        Intent send = new Intent(Intent.ACTION_SEND);
                        send.setType("text/plain");
                        send.putExtra(Intent.EXTRA_SUBJECT, subject);
                        send.putExtra(Intent.EXTRA_TEXT, uri);
                        startActivity(Intent.createChooser(send, getString(R.string.shareUsing)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // h is the method that receives the b_2 instance and fills map, so map stays null until it
        // has run.
        SupportMapFragment mapFragment = (SupportMapFragment) m().a(R.id.fragment_traffic_map);
        mapFragment.l0(this);

    }

    public LatLng searchLocation(Context context, String location) {
        Geocoder geocoder = new Geocoder(context);
        LatLng latLng = null;
        try {
            List<android.location.Address> addressList = geocoder.getFromLocationName(location, 5);
            if (addressList == null) return null;
            android.location.Address address = addressList.get(ZERO);
            // map.e() runs before the new options are passed to map.a, the same order the map
            // listener in h uses.
            map.e();
            String locality = address.getAddressLine(ZERO);
            addressText.setText(locality);
            Log.e("tag", "" + address);
            latLng = new LatLng(address.getLatitude(), address.getLongitude());
            currentLocation = new LatLng(address.getLatitude(), address.getLongitude());
            c.b.b.a.f.h.e markerOptions = new c.b.b.a.f.h.e();
            markerOptions.a(currentLocation);
            map.a(markerOptions);
            a_2 update = k.R(currentLocation, 15f);
            map.c(update);
        } catch (Exception e) {

            e.printStackTrace();
            Toast.makeText(context, context.getString(R.string.loc_null), ZERO).show();
        }
        return latLng;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the voice request (code 100) with RESULT_OK and non-null data is handled, so a
        // cancelled recognition does nothing.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                speechResults = data
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (speechResults != null) {
                    try {
                        // Takes the first recognition candidate; an empty list makes get(0) throw,
                        // which is caught here.
                        searchLocation(AdressFinderActivty.this, speechResults.get(ZERO));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }


    }

    /**
     * Stores the map and builds currentLocation from gpsTracker's fields. It passes that position
     * to the map with the current_loc string and hands k.R(currentLocation, 15f) to map.c. It then
     * fills addressText for that position. The listener registered through map.j replaces
     * currentLocation with each LatLng it receives and looks up that address, without passing any
     * new k.R update to map.c.
     */
    @Override
    public void h(b_2 googleMap) {
        map = googleMap;
        map.f().a(false);
        currentLocation = new LatLng(gpsTracker.latitude, gpsTracker.longitude);
        c.b.b.a.f.h.e markerOptions = new c.b.b.a.f.h.e();
        markerOptions.a(currentLocation);
        markerOptions.c_4 = getResources().getString(R.string.current_loc);
        map.a(markerOptions);
        a_2 update = k.R(currentLocation, 15f);
        map.c(update);
        // Uses the getters, while currentLocation above was built from the fields; the returned
        // string is discarded, so the visible effect is the addressText update.
        getAddressFromLocation(gpsTracker.getLatitude(), gpsTracker.getLongitude());
        map.j(new b_2.b_3() {
            @Override
            public void a(LatLng latLng) {
                map.e();
                // The received position becomes currentLocation, so share and copy act on the last
                // position given to this listener.
                currentLocation = new LatLng(latLng.b, latLng.c_4);
                c.b.b.a.f.h.e tappedMarker = new c.b.b.a.f.h.e();
                tappedMarker.a(currentLocation);
                tappedMarker.c_4 = getResources().getString(R.string.current_loc);
                map.a(tappedMarker);
                getAddressFromLocation(latLng.b, latLng.c_4);

            }
        });

    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(AdressFinderActivty.this, MainActivity.class));
        // Back always starts MainActivity and finishes this activity instead of the default back
        // behaviour.
        finish();
    }

    public final String getAddressFromLocation(final double latitude, final double longitude) {
        String finalAddress = "";
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);

            String address = "";
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");

                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }
                finalAddress = strReturnedAddress.toString();
                addressText.setText(finalAddress);
                address = strReturnedAddress.toString();
            } else {
                address = "No Address returned!";
            }
            Log.d("MyCurrentloctionaddress", address);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("MyCurrentloctionaddress", "Canont get Address!");
        }
        return finalAddress;
    }
}
