package com.daldania.fastcleaner.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daldania.adkjkl.utils.SDCardUtils;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.helper.IntentHelper;

/**
 * The result page every home card ends on: the card's title, the bytes freed (dealAmount, shown
 * when above 0), the result line (dealResult) and a tip (dealTips). Leaving it marks the way back
 * to the home page as a return from a result.
 */
public class CleanComplete02Activity extends AppCompatActivity {

    /**
     * Opens the result page from a card's page.
     */
    public static void start(Context context, String title, long dealAmount, String dealResult, String dealTips) {
        Intent intent = new Intent(context, CleanComplete02Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("dealAmount", dealAmount);
        intent.putExtra("dealResult", dealResult);
        intent.putExtra("dealTips", dealTips);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_clean_complete);
        Intent intent = getIntent();
        long dealAmount = intent.getLongExtra("dealAmount", 0L);
        ((TextView) findViewById(R.id.tv_page_title)).setText(intent.getStringExtra("title"));
        TextView tvAmount = findViewById(R.id.tv_complete_amount);
        if (dealAmount > 0) {
            tvAmount.setText(SDCardUtils.formatFileSize(dealAmount, false));
        } else {
            tvAmount.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.tv_complete_result)).setText(intent.getStringExtra("dealResult"));
        ((TextView) findViewById(R.id.tv_complete_tips)).setText(intent.getStringExtra("dealTips"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public void finish() {
        IntentHelper.isResultBack = true;
        super.finish();
    }
}
