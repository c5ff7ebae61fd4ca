/*
 * Shows one news item passed in as JSON under the "newsModel" intent extra: onCreate decodes it
 * through getIntentData, fills the title, date, description and image views, and the back icon
 * closes the screen.
 */
package com.app.qubednetwork.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.app.qubednetwork.databinding.ActivityNewsBinding;
import com.app.qubednetwork.models.NewsModel;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

public class NewsActivity extends AppCompatActivity {
    ActivityNewsBinding newsBinding;
    NewsModel newsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newsBinding = ActivityNewsBinding.inflate(LayoutInflater.from(this));
        setContentView(newsBinding.getRoot());


        getIntentData();

        // Gson's fromJson returns null when the extra is absent, so the views keep their layout
        // defaults in that case.
        if (newsModel != null) {
            newsBinding.titleNews.setText(newsModel.getTitle());
            newsBinding.newsDate.setText(newsModel.getCreatedAt());
            newsBinding.newsDescription.setText(newsModel.getDescription());
            // Picasso loads the image URL in the background and sets it on the view when it
            // arrives.
            Picasso.get().load(newsModel.getImage()).into(newsBinding.imageNews);
        }

        //Back Click Listenter
        newsBinding.backIcon.setOnClickListener(view -> {
            finish();
        });
    }


    private void getIntentData() {
        Intent intent = getIntent();
        String newsModelJson = intent.getStringExtra("newsModel");
        newsModel = new Gson().fromJson(newsModelJson, NewsModel.class);

    }
}
