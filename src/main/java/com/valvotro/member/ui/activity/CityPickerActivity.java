/*
 * Loads res/raw/city.json with Gson into Province objects and lists the province names. Tapping a
 * province refills the city list from that province. Tapping a city posts its MessageEvent on the
 * default EventBus and closes the screen, so the receiver must already be registered when this
 * activity opens.
 */
package com.valvotro.member.ui.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import com.google.gson.reflect.TypeToken;
import com.valvotro.member.R;
import com.valvotro.member.basic.BasicActivity;
import com.valvotro.member.ui.entity.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks a city for the patient form: the provinces of res/raw/city.json, then the chosen province's cities;
 * a city is posted as a {@link MessageEvent} and the screen closes.
 */
public class CityPickerActivity extends BasicActivity {

    /**
     * Gson maps JSON keys to these field names, so the capitalised names must match the keys in
     * city.json exactly.
     */
    static class Province {
        String ProvinceName;
        List<MessageEvent> Cities;
    }

    ImageButton ibLeftBack;
    ListView lvProvence;
    ListView lvCity;

    private List<Province> mProvinces = new ArrayList<>();
    /**
     * Holds the cities of the last tapped province. City list positions index into it, so it is
     * replaced in the same step the adapter is refilled.
     */
    private List<MessageEvent> mCities = new ArrayList<>();
    private ArrayAdapter<String> mCityAdapter;

    @Override
    protected int initViewResId() {
        return R.layout.activity_city_picker;
    }

    @Override
    protected void initView() {
        mCityAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, new ArrayList<>());
        lvCity.setAdapter(mCityAdapter);
    }

    @Override
    protected void initData() {
        // The whole file is parsed on the main thread during start-up, before the province list is
        // shown.
        mProvinces = mGson.fromJson(new InputStreamReader(getResources().openRawResource(R.raw.city), StandardCharsets.UTF_8),
                new TypeToken<List<Province>>() {
                }.getType());
        List<String> names = new ArrayList<>();
        for (Province province : mProvinces) {
            names.add(province.ProvinceName);
        }
        lvProvence.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void initListener() {
        ibLeftBack.setOnClickListener(this);
        lvProvence.setOnItemClickListener((parent, view, position, id) -> {
            mCities = mProvinces.get(position).Cities;
            // Clearing first removes the previous province's cities; without it, the adapter
            // positions would no longer line up with mCities.
            mCityAdapter.clear();
            for (MessageEvent city : mCities) {
                mCityAdapter.add(city.getCityName());
            }
        });
        lvCity.setOnItemClickListener((parent, view, position, id) -> {
            // Posts the very object from the parsed list, so the receiver gets its city name and
            // any other fields that came from the JSON.
            EventBus.getDefault().post(mCities.get(position));
            finish();
        });
    }

    @Override
    protected void otherViewClick(View v) {
        if (v == ibLeftBack) {
            finish();
        }
    }
}
