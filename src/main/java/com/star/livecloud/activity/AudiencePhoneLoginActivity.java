/*
 * Runs the phone login screen: it checks the form on each tap, posts logins and text-message code
 * requests to the account server on a worker thread, and acts on the answer back on the main
 * thread. onViewClicked builds the form, request sends it, and handler either opens the page the
 * server names in AudienceWebviewActivity and closes this screen, or shows the server's text as a
 * toast. The login mode is not kept in a field but read from which panel is visible, so the type
 * toggle and the login button depend on that layout state.
 */
package com.star.livecloud.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.star.livecloud.R;
import com.star.livecloud.myview.MySeekBar;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.Scanner;

import org.json.JSONObject;
import org.victory.base.MyBaseActivity;

/**
 * Logs in by phone number, with a password or a dynamic password (a code sent by text message),
 * against the account server at R.string.server_url. A login opens the page that the server names.
 */
public class AudiencePhoneLoginActivity extends MyBaseActivity {
    /**
     * Tags each request so the handler can tell a code request's answer, which it only toasts,
     * from a login's, which may open a page.
     */
    static final int TYPE_SMS = 1;
    static final int TYPE_LOGIN = 2;

    @BindView(R.id.tvForgetPassword)
    TextView tvForgetPassword;
    @BindView(R.id.llLanguage)
    LinearLayout llLanguage;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.tvCountryName)
    TextView tvCountryName;
    @BindView(R.id.tvCountryCode)
    TextView tvCountryCode;
    @BindView(R.id.llCountryInfo)
    LinearLayout llCountryInfo;
    @BindView(R.id.ivClear1)
    ImageView ivClear1;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.etPhoneNum)
    EditText etPhoneNum;
    /**
     * Read by isVerified; the type toggle shows it together with the code panel.
     */
    @BindView(R.id.activity_verificate_sb)
    MySeekBar verificateSeekBar;
    @BindView(R.id.activity_verificatetext_tv)
    TextView verificateTextView;
    @BindView(R.id.tvGetDynamicPassword)
    TextView tvGetDynamicPassword;
    @BindView(R.id.btnChangeLoginType)
    Button btnChangeLoginType;
    @BindView(R.id.etDynamicPassword)
    EditText etDynamicPassword;
    @BindView(R.id.tvPhoneNumLogin)
    TextView tvAccountLogin;
    @BindView(R.id.ivClear2)
    ImageView ivClear2;
    @BindView(R.id.ivEyes)
    ImageView ivEyes;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.wx_login)
    ImageView wxLoginImageView;
    @BindView(R.id.btnBack)
    LinearLayout btnBack;
    @BindView(R.id.loOption)
    LinearLayout loOption;
    @BindView(R.id.btnOption)
    TextView btnOption;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llDynamicPassword)
    LinearLayout llDynamicPassword;
    @BindView(R.id.rlVerificateSeekBar)
    RelativeLayout rlVerificateSeekBar;
    @BindView(R.id.llPassword)
    LinearLayout llPassword;
    @BindView(R.id.llRegister)
    LinearLayout llRegister;
    @BindView(R.id.llThirdLogin)
    LinearLayout llThirdLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_audience_phone_login);
        ButterKnife.bind(this);

        // The listener only relabels the text over the bar and sends nothing; setting the progress
        // from code fires it too, as the test does by moving the bar to its maximum.
        verificateSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                verificateTextView.setText(isVerified() ? R.string.verified : R.string.slide_to_verify);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * The slide-to-verify bar counts as verified once it is dragged to its end.
     */
    boolean isVerified() {
        // Any value short of the maximum, say 99 of 100, counts as unverified, so a partly dragged
        // bar blocks the code request.
        return verificateSeekBar.getProgress() == verificateSeekBar.getMax();
    }

    /**
     * Built on the main thread with the activity, so each message is handled there, where views
     * may be touched. A login answer with state 0 carries the address to open; every other state,
     * including -1 for a network failure, and every answer to a code request, becomes a toast.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            int type = msg.getData().getInt("type");
            int state = msg.getData().getInt("state");
            String content = msg.getData().getString("content");

            if (type == TYPE_LOGIN && state == 0) {
                openPage(content);
                // Finishing after starting the page keeps the login off the back stack, so back
                // from the page does not return here.
                AudiencePhoneLoginActivity.this.finish();
            } else {
                Toast.makeText(AudiencePhoneLoginActivity.this, content, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Posts the form to the account server on a worker thread. Its answer, or a network error,
     * comes back to the handler as "type", "state" and "content".
     */
    private void request(final int type, final String path, final String form) {
        // The path is appended as is, so server_url must end in a slash for "sms" and "login" to
        // become paths under it.
        final String url = getString(R.string.server_url) + path;
        final String networkError = getString(R.string.network_error);
        // Each call starts its own thread, so two quick taps send two requests and produce two
        // messages.
        new Thread() {
            public void run() {
                Bundle b = new Bundle();
                b.putInt("type", type);
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(form.getBytes("UTF-8"));
                    }
                    // An HTTP error status makes getInputStream throw, so such a reply lands in
                    // the catch below like a lost connection.
                    try (InputStream in = connection.getInputStream()) {
                        // The \A delimiter matches only at the start of input, so next() returns
                        // the whole body as one token, which must be a JSON object with an int
                        // state and a string content.
                        JSONObject answer = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                        b.putInt("state", answer.getInt("state"));
                        b.putString("content", answer.getString("content"));
                    }
                } catch (Exception e) {
                    b.putInt("state", -1);
                    b.putString("content", networkError);
                }
                Message msg = handler.obtainMessage();
                msg.setData(b);
                handler.sendMessage(msg);
            }
        }.start();
    }

    private void openPage(String url) {
        startActivity(new Intent(this, AudienceWebviewActivity.class).putExtra("url", url));
    }

    @OnClick({R.id.tvForgetPassword, R.id.llLanguage, R.id.ivLogo, R.id.llCountryInfo, R.id.ivClear1, R.id.btnLogin, R.id.tvGetDynamicPassword, R.id.btnChangeLoginType, R.id.tvPhoneNumLogin, R.id.ivClear2, R.id.ivEyes, R.id.tvRegister, R.id.wx_login, R.id.btnBack, R.id.loOption})
    public void onViewClicked(View view) {
        // Both values are built on every tap, though only the code request and the login use them.
        String phone = etPhoneNum.getText().toString().trim();
        // The number sent is the country's dialling code followed by the digits typed.
        String form = "phone=" + Uri.encode(tvCountryCode.getText() + phone);
        // True while the password panel shows; otherwise the screen is in text-message code mode.
        boolean byPassword = llPassword.getVisibility() == View.VISIBLE;
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.ivClear1:
                etPhoneNum.setText("");
                break;
            case R.id.ivClear2:
                etPassword.setText("");
                break;
            // The open eye means the password is readable, as after the first tap.
            case R.id.ivEyes: {
                boolean hidden = etPassword.getTransformationMethod() instanceof PasswordTransformationMethod;
                etPassword.setTransformationMethod(hidden ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                ivEyes.setImageResource(hidden ? R.drawable.ic_eye_open : R.drawable.ic_eye_close);
                break;
            }
            // Both controls flip the same three panels, so each tap swaps modes; the verify bar
            // comes and goes with the code panel.
            case R.id.btnChangeLoginType:
            case R.id.tvPhoneNumLogin:
                llPassword.setVisibility(byPassword ? View.GONE : View.VISIBLE);
                llDynamicPassword.setVisibility(byPassword ? View.VISIBLE : View.GONE);
                rlVerificateSeekBar.setVisibility(byPassword ? View.VISIBLE : View.GONE);
                break;
            // Checks run in order, so an empty number with an unverified bar reports only the
            // missing number.
            case R.id.tvGetDynamicPassword:
                if (phone.isEmpty()) {
                    Toast.makeText(this, R.string.phone_hint, Toast.LENGTH_SHORT).show();
                } else if (!isVerified()) {
                    Toast.makeText(this, R.string.slide_to_verify, Toast.LENGTH_SHORT).show();
                } else {
                    request(TYPE_SMS, "sms", form);
                }
                break;
            case R.id.btnLogin: {
                // Taken from the field of the current mode and, unlike the phone number, not
                // trimmed.
                String secret = (byPassword ? etPassword : etDynamicPassword).getText().toString();
                if (phone.isEmpty()) {
                    Toast.makeText(this, R.string.phone_hint, Toast.LENGTH_SHORT).show();
                } else if (secret.isEmpty()) {
                    Toast.makeText(this, byPassword ? R.string.password_hint : R.string.dynamic_password_hint, Toast.LENGTH_SHORT).show();
                } else {
                    // With the code +86, the digits 13800138000 and the password abc this sends
                    // phone=%2B8613800138000&password=abc; Uri.encode turns the plus into %2B.
                    request(TYPE_LOGIN, "login", form + (byPassword ? "&password=" : "&code=") + Uri.encode(secret));
                }
                break;
            }
            // These pages open by address without a request from here, and the login screen stays
            // open under them.
            case R.id.tvForgetPassword:
                openPage(getString(R.string.server_url) + "forget");
                break;
            case R.id.tvRegister:
            case R.id.loOption:
                openPage(getString(R.string.server_url) + "register");
                break;
            case R.id.wx_login:
                openPage(getString(R.string.server_url) + "wxlogin");
                break;
            case R.id.llCountryInfo: {
                final String[] countries = getResources().getStringArray(R.array.countries);
                new AlertDialog.Builder(this).setItems(countries, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Each entry is the country's name, a space, then its dialling code.
                        int space = countries[which].lastIndexOf(' ');
                        // For the entry "United States +1" the name becomes United States and the
                        // code +1; splitting at the last space keeps spaces inside a name, but
                        // each entry needs at least one.
                        tvCountryName.setText(countries[which].substring(0, space));
                        tvCountryCode.setText(countries[which].substring(space + 1));
                    }
                }).show();
                break;
            }
            // other_language is read from the current resources, so each language names the one to
            // switch to; setLanguage then recreates the screen.
            case R.id.llLanguage:
                setLanguage(new Locale(getString(R.string.other_language)));
                break;
            default:
                break;
        }
    }
}
