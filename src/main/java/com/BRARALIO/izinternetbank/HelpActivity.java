/*
 * Shows a portrait-only help screen whose text depends on a string passed in the launching
 * Intent's extras under the key "new_variable_name". A string switch maps known page URLs, plus a
 * few Persian section labels, to fixed Persian help paragraphs, and any other value gets a general
 * fallback message. On API levels above 10 the framework action bar is recoloured and given a
 * white title. The on-screen return button and the system back key both close the screen with the
 * same pair of custom transition animations, so both exits look the same.
 */
package com.BRARALIO.izinternetbank;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Suppresses the lint warning for getActionBar, which is only reached behind the runtime SDK check
 * in onCreate.
 */
@SuppressLint("NewApi")
public class HelpActivity extends ActionBarActivity {

	/**
	 * Return button, looked up and wired at the end of onCreate whether or not any extras were
	 * supplied.
	 */
	Button backhelp;
	
	/**
	 * Help text view; it gets a scrolling movement method because several help paragraphs are
	 * longer than the screen.
	 */
	TextView txt;
	
	android.R.string loadedurl;
	
	/**
	 * setContentView must run before any findViewById call, or the view lookups below would fail
	 * because the views do not exist yet.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_help);

	// Keeps the help screen in portrait regardless of how the device is held.
	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//Cancel Landscape Mood
	
	// getActionBar is only available from API 11, so versions 10 and below skip the styling and
	// keep the theme's default bar.
	if (android.os.Build.VERSION.SDK_INT > 10) {
		final ActionBar actionbar = getActionBar();
		
		// Gives the action bar a solid dark purple background built from RGB components (49, 13,
		// 83).
		actionbar.setBackgroundDrawable(new ColorDrawable(Color.rgb(49, 13, 83)));
		// The title goes through Html.fromHtml so that the font tag's colour takes effect and the
		// title text shows in white.
		actionbar.setTitle(Html.fromHtml("<font color='#FFFFFF' size='10dp' >راهنمایی</font>"));
		}
	
	//initialize the view
	txt = (TextView) findViewById(R.id.textView1);
	//set the scrolling moment
	txt.setMovementMethod(new ScrollingMovementMethod());
	
	// When the activity is started without any extras, this block is skipped and the text view
	// keeps whatever text the layout gives it.
	Bundle extras = getIntent().getExtras();
	if(extras !=null)
	{
	// The key must match, character for character, the key the launching code used when it put the
	// value into the Intent.
	String value = extras.getString("new_variable_name");
	
	// A Java string switch compares with equals, so matching is exact and case-sensitive: a URL
	// with an extra query parameter, a different parameter order or a trailing slash falls through
	// to the default message.
	switch(value)
	{     
	
	// Each case sets a single help paragraph and then breaks; a case without its break would run
	// on into the next case and overwrite the text.
	case "https://modern.izbank.ir/gprs/mobi/chooseSubMenu.action?actionParameter=cheque" : txt.setText("جهت مشاهده وضعیت چکهای واگذارشده به هر یک از سپرده‌هایتان از منوی مدیریت چک، گزینه ‘’چکهای واگذارشده به سپرده’’ را انتخاب کنید تا به صفحه چکهای واگذارشده به سپرده، وارد شوید. \n"
			+ "شما می‌توانید بر اساس گزینه‌های محدودکننده، از وضعیت چک موردنظر آگاهی یابید شماره سپرده‌ای که چک بعد از وصول، باید به آن سپرده واریز شود را از کادر سپرده انتخاب و نام بانکی که چک متعلق به آن است را از قسمت نام بانک متعهد انتخاب نمایید\n"); break;
	
	case "https://modern.izbank.ir/gprs/mobi/chooseSubMenu.action?actionParameter=config": txt.setText("جهت تغییر رمز ورود، رمز دوم، نام کاربری، انتخاب سپرده‌های برگزیده، انجام تنظیمات نمایشی و تنظیم تـرتیب گزارش‌ها، از این صفحه استفاده نمایید.\n") ; break;
	
	case "https://modern.izbank.ir/gprs/mobi/config/changeUsername.action" : txt.setText("در صورت تغییر نام کاربری، نـام کاربری جدید جایگزین نام کاربری فعلی در همراه بانک و اینترنت بانک خواهد شد.\n" );break;
	
	case "https://modern.izbank.ir/gprs/mobi/chooseSubMenu.action?actionParameter=report" : txt.setText("جهت مشاهده گـزارشی از وضعیت انتقال وجه‌هایی که به‌صورت مستمر از سپرده شما پرداخت می‌شود همچنین مشاهـده گـزارشی از آخـرین وضعیت انتقال وجـه ساتنا، آخـرین وضعیت انتقال وجـه پـایا و جـزئیات آن‌ها، لغو یا تعلیق درخواست‌های انتقال وجه پایا، از منـوی گـزارش استفاده نمایید\n") ;break;
	
	case "https://modern.izbank.ir/gprs/mobi/transfer/newBatch.action" : txt.setText("اگر قصد دارید در یک روز به چندین سپرده در همین بانک، انتقال وجه انجام دهید، به‌جای آنکه برای هر انتقال وجه یک‌بار عملیات انتقال وجه انجام دهید، بهتر است از انتقال وجه دسته‌ای استفاده کنید. در این انتقال وجه نباید شماره سپرده تکراری وارد شود\n"
			+"سقف انتقال وجه تا مبلغ 150,000,000 ریال و قابل‌افزایش می‌باشد. تائید این نوع انتقال وجه‌ها نیازمند رمز دوم (رمز صادرشده توسط شعبه) می باشد.\n"); break;
	
	case  "https://modern.izbank.ir/gprs/mobi/transfer/newNormalAch.action" : txt.setText("جهت انتقال وجه از سپرده خود به سپرده‌ای در بانک دیگر می‌توان از انتقال وجه بین‌بانکی پایا عادی استفاده نمایید. در این انتقال وجه، بعد از وارد نمودن اطلاعات، درخواست انتقال وجه ثبت می‌شود، پس از تائید توسط سیستم بانکی انتقال وجه انجام می‌شود.\n"
			+"سقف انتقال وجه مبلغ 150,000,000 ریال می‌باشد. تائید این نوع انتقال وجه نیازمند رمز دوم (رمز صادرشده توسط شعبه) می باشد.\n"); break;
	
	case  "https://modern.izbank.ir/gprs/mobi/viewAcc/viewDetails.action?isFavouriteAccount=true" : txt.setText("سپرده برگزیده:\n"
					+ "سپرده‌ای که، اهمیت بیشتری نسبت به سایر سپرده‌ها دارد، تحت نام سپرده‌ برگزیده در این صفحه‌نمایش داده می شود، تا صاحب سپرده از امکان دسترسی سریع‌تر به اطلاعات سپرده خود برخوردار گردد.\n"
							+"جهت قرار گرفتن سپرده‌های خود در لیست سپرده‌های برگزیده از منوی اصلی، گزینه تنظیمات را انتخاب نمایید.\n"); break;
	
	case  "https://modern.izbank.ir/gprs/mobi/card/cardManagementPage.action" : txt.setText("جهت مشاهـده لیستی از کارت‌های خود از منــوی مدیـریت کارت، گزیـنه کارت را انتخاب نمایید. هـر شماره کارت را همـراه بـا وضعیت آن و امکاناتـی نـظیر انـسداد، پـرداخت قبـض، انتـقال وجـه و تغییر رمز را، مشاهده خواهیـد نـمود.\n"); break;
	
	case  "https://modern.izbank.ir/gprs/mobi/chooseSubMenu.action?actionParameter=card" : txt.setText("مدیریت کارت‌های صادرشده برای سپرده‌ها، در این قسمت انـجام می‌شود.\n");break;
	
	// The two newNormal cases differ only in toAccountType (PERSONAL versus OTHERS), and each
	// value gets its own text about the transfer limit.
	case  "https://modern.izbank.ir/gprs/mobi/transfer/newNormal.action?toAccountType=PERSONAL" : txt.setText("سقف انتقال وجه به سپرده‌های شخصی نامحدود می‌باشد\n");break;
	
	case  "https://modern.izbank.ir/gprs/mobi/chooseSubMenu.action?actionParameter=transfer" : txt.setText("در این قسمت شما می‌توانید انواع انتقال وجه، شامل انتقال وجه عادی، مستمر، دسته‌ای، کارتی، بین‌بانکی ساتنا، بین‌بانکی پایا (عادی - دسته‌ای) را انجام دهید.\n"
					+	"تائید انتقال وجه‌ها تا سقف مبلغ 150,000,000 ریال نیازمند رمز دوم (رمز صادرشده توسط شعبه) می باشد.\n" +
						"لازم به ذکر است برای انجام هرگونه عملیات انتقال وجه برای مبالغ بیش از 150,000,000 ریال باید درخواستی جهت افزایش سقف به شعبه ارائه گردد.\n"+

	"تائید انتقال وجه‌ها با مبالغ بیش از150,000,000 ریال منوط به رمز بلیط امنیتی (رمزی که به گوشی همراه پیامک می‌شود) می‌باشد.\n"+

	"فعال نمودن سرویس انتقال وجه بین‌بانکی برای مبالغ بیش از 150,000,000 ریال تا 1,000,000,000 ریال نیاز به درخواست شما و تائید شعبه دارد.\n"); break;
	
	case  "https://modern.izbank.ir/gprs/mobi/transfer/newNormal.action?toAccountType=OTHERS" : txt.setText("سقف انتقال وجه مبلغ 150,000,000 ریال و قابل‌افزایش می‌باشد.تائید این نوع انتقال وجه‌ها نیازمند رمز دوم (رمز صادرشده توسط شعبه) می باشد.\n");break;
	
	case  "https://modern.izbank.ir/gprs/mobi/loan/initialLoan.action" : txt.setText("در قسمت مدیریت تسهیلات امکان مشاهده جزئیات هر تسهیلات و همچنین بازپرداخت اقساط تسهیلات را دارید.\n"); break;
	
	// Some keys are plain Persian labels rather than page URLs, so the caller may pass a section
	// label instead of the address of the loaded page.
	case "پرداخت تسهیلات": txt.setText("جهت پرداخت اقساط، پس از ورود به صفحه تسهیلات فعال، با انتخاب دکمه موجود در زیر هر تسهیلات به صفحه پرداخت قسط مربوط به آن تسهیلات وارد شوید\n"); break;
	
	case  "https://modern.izbank.ir/gprs/mobi/home/homePage.action" : txt.setText("به همراه بانک ایران‌زمین خوش‌آمدید. لطفاً اگر سرعت اتصال اینترنت شما پایین است برای بارگذاری صفحات صبور باشید. افتخار ما خدمت‌رسانی هرچه بهتر به شماست.");break;
	
	// The login-page text uses "\n\n" after the greeting to leave a blank line before the list of
	// requirements.
	case "https://modern.izbank.ir/gprs/mobi/login/loginPage.action" : txt.setText("سلام. وقتتون به خیر. به همراه بانک ایران زمین خوش آمدید.\n\n"+

						"نیازمندی‌ها جهت ورود به همراه بانک: درخواست فعال نمودن همراه بانک از طریق شعب، گوشی تلفن همراه با قابلیت اتصال به اینترنت و نام کاربری و رمز عبور\n"+

						"نکات امنیتی:\n"+

						"اطلاعات کارت، سپرده، نام کاربری، رمزهای اول و دوم از اهمیت بالایی برخوردار است، در حفظ آن‌ها دقت فرمایید.\n"+
						"نام کاربری و رمز عبور خود را به‌صورت دورهای تغییر دهید. این عملیات از طریق همراه بانک قابل انجام است.")
						;break;
	//Transfer Card to Deposit
	case "https://modern.izbank.ir/gprs/mobi/transfer/newCardTransfer.action?destinationType=DEPOSIT": txt.setText("در این نوع از انتقال، امکان انتقال وجه از کارت‌های خود به سپرده‌ای در همین بانک را خواهید داشت.\n"
			+"برای استفاده از این سرویس نیاز به رمز خرید اینترنتی (رمز دوم کارت که از دستگاه خودپرداز دریافت می‌نمایید) و (کد سه‌رقمی) Cvv2 و تاریخ انقضا می‌باشد.\n"); break;
	// Transfer Card To Card
	case "https://modern.izbank.ir/gprs/mobi/transfer/newCardTransfer.action?destinationType=CARD": txt.setText("در این نوع از انتقال، امکان انتقال وجه از کارت عضو شتاب خود به هر کارت عضو شتاب را خواهید داشت.\n"
			+"(منوط به اینکه کارت مبدأ متعلق به همین بانک باشد)\n"
			+"برای استفاده از این سرویس نیاز به رمز خرید اینترنتی (رمز دوم کارت که از دستگاه خودپرداز دریافت می‌نمایید) و (کد سه‌رقمی) Cvv2 و تاریخ انقضا می‌باشد.\n"); break;
	
	case "https://modern.izbank.ir/gprs/mobi/config/changePassword.action":txt.setText("در صورت تـغییر رمـز اول، رمـز جدید جایگزین رمز اول فعلی در اینترنت بانک و همراه بانک خواهد شد.\n"); break;
	
	case "https://modern.izbank.ir/gprs/mobi/config/changeSecondPassword.action": txt.setText("در صورت تـغییر رمـز دوم، رمـز جدید جایگزین رمز دوم فعلی در اینترنت بانک، همراه بانک خواهد شد.\n"); break;	
	
	case  "جزئیات تسهیلات": txt.setText("در این صفحه می‌توان اطلاعات کلی هر یک از تسهیلات فعال را شامل تاریخ شروع، تاریخ سررسید، مبلغ تسهیلات و تعداد اقساط مشاهده نمود\n"); break;
	
	case "https://modern.izbank.ir/gprs/mobi/transfer/newAutoAch.action": txt.setText("اگر قصد انتقال وجه در تاریخ‌های مشخص، به سپرده‌ای در بانک دیگر را دارید، می‌توانید از انتقال وجه بین‌بانکی پـایـا مستـمر استفاده نمایید. در این نوع انتقال وجه، بعد از واردکردن اطلاعات، درخواست شما ثبت می‌شود، و زمانی که عمل تأیید را انجام دهید، پس از تائید توسط سیستم بـانکی، انتقال وجـه در تاریخ‌های مشخص‌شده انجام می‌شود.\n"
			+"سقف انتقال وجه تا مبلغ 150,000,000 ریال می‌باشد. تائید این نوع انتقال وجه نیازمند رمز دوم (رمز صادرشده توسط شعبه) می باشد.\n"); break;
	
	case "https://modern.izbank.ir/gprs/mobi/chooseSubMenu.action?actionParameter=payment": txt.setText("در این سرویس امکان خرید شارژ سیم‌کارت‌های اعتباری و کمک‌های مردمی وجود دارد.\n"); break;
	
	// This label includes its trailing colon, so the caller must send the colon too, or the
	// default message is shown.
	case "انتقال وجه ساتنا:" : txt.setText("اگر قصد انتقال وجه از سپرده خود در این بانک به سپرده شخص دیگری در سایر بانک‌ها را در همان روز دارید، می‌توانید از انتقال وجه بین‌بانکی ساتنا استفاده کنید. برای انتقال وجه از طریق ساتنا، به شماره شبا حساب مقصد نیاز دارید.\n"
			+	"سقف انتقال وجه تا مبلغ 1,000,000,000 ریال می‌باشد. تائید انتقال وجه‌ها با مبالغ بیش از 150,000,000 ریال منوط به رمز بلیط امنیتی (رمزی که به گوشی همراه پیامک می‌شود) می‌باشد.\n"); break;
	
	case "https://modern.izbank.ir/gprs/mobi/transfer/newContinuum.action?toAccountType=OTHERS": txt.setText("جهت انتقال وجه متعدد از سپرده خود به سپرده‌های دیگر اشخاص در همین بانک، گزینه انتقال وجه مستمر را از منوی انتقال وجه انتخاب نمایید تا به صفحه آن وارد شوید\n"
			+ "سقف انتقال وجه تا مبلغ 150,000,000 ریال و قابل‌افزایش می‌باشد. تائید این نوع انتقال وجه‌ها نیازمند رمز دوم (رمز صادرشده توسط شعبه) می باشد.\n"); break;
	
	case "تنظیمات صورتحساب": txt.setText("در صفحه تنظیمات صورتحساب می‌توان نحوه نمایش صورتحساب، ترتیب نمایش و فیلدهای اطلاعاتی که در صورتحساب نمایش داده می‌شود را تنظیم نمود.\n"); break;
	
	case "https://modern.izbank.ir/gprs/mobi/config/displaySettingsPage.action": txt.setText("تعداد نمایش تراکنش‌ها در هر صفحه صورتحساب را می‌توان در این قسمت مشخص نمود.\n"); break;
	
	// The help text here begins with a space, and the key ends with a colon, which must be matched
	// exactly as written.
	case "پرداخت قبض:" : txt.setText(" در صفحه پرداخت قبض ابتدا شناسه قبض و شناسه پرداخت را وارد و بر روی دکمه ادامه کلیک می‌نمایید. در صفحه بعد (صفحه تائید) می‌توانید نوع قبض، مبلغ و سایر اطلاعات قبض را مشاهده نمایید و از صحت اطلاعات اطمینان حاصل نمایید و قبض خود را پرداخت نمایید.\n"); break;
	// Reached for any value that no case above matches; the text says no help is available for
	// that section and gives a contact number.
	default: txt.setText("برای این قسمت راهنما موجود نیست.\n"+ "در صورت نیاز ما پاسخگوی شما هستیم.\n" +"شماره تماس :\n"  +"021-00000000-0");break;
	
	}	
	}
	 	// Looked up after the extras block so the return button is always wired, even when no
	 	// value was passed in.
	 	backhelp = (Button)findViewById(R.id.btnReturnHelp);
	    backhelp.setOnClickListener(new View.OnClickListener(){
	 
	 	@Override
	 	public void onClick(View CurrentView) {
	 		// overridePendingTransition has to follow finish directly so that these animations
	 		// replace the default close transition.
	 		finish();
	 		overridePendingTransition(R.animator.anim1, R.animator.anim2);
	 	}
	 		
	 	});
	 
	}	
	
 
	/**
	 * The system back key uses the same exit animations as the on-screen return button;
	 * super.onBackPressed finishes the activity before the transition is overridden.
	 */
	@Override
	public void onBackPressed() {
	super.onBackPressed();
	overridePendingTransition(R.animator.anim1, R.animator.anim2);
	}

	
	
}
