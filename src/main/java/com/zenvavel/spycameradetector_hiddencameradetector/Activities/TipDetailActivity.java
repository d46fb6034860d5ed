/*
 * Displays one safety tip chosen by the "heading" string extra that TipsActivity puts in its
 * launch intent. The extra selects a fixed title and a string resource for the body text.
 */
package com.zenvavel.spycameradetector_hiddencameradetector.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvavel.spycameradetector_hiddencameradetector.R;

import androidx.appcompat.app.AppCompatActivity;

public class TipDetailActivity extends AppCompatActivity {

    public TextView headingText, infoText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_detail);

        ImageView back = findViewById(R.id.onBack);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        headingText = findViewById(R.id.heading);

        infoText = findViewById(R.id.info);

        // The extra must be present, because getStringExtra returns null when it is missing and
        // the comparisons below call a method on the result.
        String value = getIntent().getStringExtra("heading");

        // Comparisons ignore case, so the "Out side" sent by TipsActivity matches the "Out Side"
        // branch. A heading that matches no branch leaves both views with whatever text the layout
        // defines.
        if (value.equalsIgnoreCase("Washroom")) {

            headingText.setText("Washroom");
            infoText.setText(R.string.washroom_info);

        } else if (value.equalsIgnoreCase("Bedroom")) {

            headingText.setText("Bedroom");
            infoText.setText(R.string.bedroom_info);

        } else if (value.equalsIgnoreCase("Out Side")) {

            headingText.setText("Out Side");
            infoText.setText(R.string.outside_info);

        } else if (value.equalsIgnoreCase("Changing Room")) {

            headingText.setText("Changing Room");
            infoText.setText(R.string.changingroom_info);
        }

    }
}
