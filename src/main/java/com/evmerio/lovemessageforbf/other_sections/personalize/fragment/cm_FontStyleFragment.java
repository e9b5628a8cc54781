package com.evmerio.lovemessageforbf.other_sections.personalize.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerio.lovemessageforbf.databinding.CmFragmentFontstyleBinding;
import com.evmerio.lovemessageforbf.other_sections.personalize.activity.cm_CustomActivity;
import com.evmerio.lovemessageforbf.other_sections.personalize.adapters.cm_FontStyleListAdapter;
import com.evmerio.lovemessageforbf.other_sections.personalize.cm_CustomFeature;

/**
 * Text tab: edits the message text, picks its font and sets regular, bold, italic or bold italic.
 */
public class cm_FontStyleFragment extends Fragment {

    /**
     * Static, so cm_CustomActivity's Done button can close an open edit and take the edited text.
     * They point at cm_CustomActivity's views and are cleared in its onDestroy.
     */
    public static EditText editMessageTextview;
    public static TextView messageTextView;
    public static String changedtxt;

    Context mContext;
    CmFragmentFontstyleBinding binding;

    // The fonts offered in the list, the same ones cm_CustomActivity loads.
    String[] fontPaths = {"fonts/custom_fonts/Courgette-Regular.ttf", "fonts/kaushanscript.ttf", "fonts/rancho.ttf",
            "fonts/kalam.ttf", "fonts/custom_fonts/DancingScript-Regular.ttf", "fonts/nunito.ttf", "fonts/oswald.ttf",
            "fonts/charm.ttf", "fonts/flamenco.ttf"};

    // Keeps changedtxt equal to the text in the edit box while it is typed.
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            changedtxt = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public static cm_FontStyleFragment newInstance() {
        return new cm_FontStyleFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = CmFragmentFontstyleBinding.inflate(inflater, container, false);

        messageTextView = cm_CustomActivity.messageTextView;
        editMessageTextview = cm_CustomActivity.editMessagesTextview;
        // The fragment instance is reused across tab switches, so the same watcher is not added twice.
        editMessageTextview.removeTextChangedListener(textWatcher);
        editMessageTextview.addTextChangedListener(textWatcher);

        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(RecyclerView.HORIZONTAL);
        binding.fontStyleReycler.setLayoutManager(llm);
        binding.fontStyleReycler.setAdapter(new cm_FontStyleListAdapter(mContext, fontPaths, messageTextView, cm_CustomFeature.selectedStyle));

        // Edit: the edit box takes the place of the message, holding its current text.
        binding.editmessage.setOnClickListener(v -> {
            editMessageTextview.setText(messageTextView.getText());
            editMessageTextview.setVisibility(View.VISIBLE);
            messageTextView.setVisibility(View.INVISIBLE);
            editMessageTextview.requestFocus();
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editMessageTextview, InputMethodManager.SHOW_IMPLICIT);
        });

        // Check: the edited text replaces the message when it is not empty, and the message shows again.
        binding.checkText.setOnClickListener(v -> {
            if (changedtxt != null && !changedtxt.isEmpty())
                messageTextView.setText(changedtxt);
            editMessageTextview.setVisibility(View.INVISIBLE);
            messageTextView.setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editMessageTextview.getWindowToken(), 0);
        });

        binding.regularText.setOnClickListener(v -> applyStyle("regular", Typeface.NORMAL));
        binding.boldText.setOnClickListener(v -> applyStyle("bold", Typeface.BOLD));
        binding.italicText.setOnClickListener(v -> applyStyle("italic", Typeface.ITALIC));
        binding.boldItalicText.setOnClickListener(v -> applyStyle("bold_italic", Typeface.BOLD_ITALIC));

        return binding.getRoot();
    }

    /**
     * Restyles the message's current font and stores the style, which cm_FontStyleListAdapter uses
     * for the next font picked.
     */
    void applyStyle(String style, int typefaceStyle) {
        cm_CustomFeature.selectedStyle = style;
        messageTextView.setTypeface(Typeface.create(messageTextView.getTypeface(), typefaceStyle), typefaceStyle);
    }
}
