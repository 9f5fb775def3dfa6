/*
 * Application-wide static hub for an emulator-based game. On app start it stores the application
 * context, preferences, screen width and an English/Japanese flag, which the static helpers below
 * read. initMyFiles runs once per install: it creates the installation folder and fills it with
 * bundled assets and a raw zip through copyFolderWithRename, copyFile and copyOtherFiles.
 * startMyGame drives game start as a polled state machine over state_emu and loadProgress,
 * re-posting itself on the main looper, and showMenu pauses the emulator to offer restart or exit.
 * onCreate must run before the other helpers, since they rely on context, screenWidth and
 * sharedPreferences.
 */
package com.talrinia.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrinia.geminiwing.AdUnitIds;
import com.seleuco.mame4droid.Emulator;
import com.seleuco.mame4droid.MAME4droid;

import extra2020.MyCommon.MyApp.MyApp2020;
import extra2020.MyCommon.MyCommon2020;
import extra2020.MyCommon.MyDeviceInfo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Everything here is static, so values set by one activity are seen by every other activity in the
 * same process.
 */
public class GameApp extends MyApp2020 {
    public static Context context;
    public static boolean isEnglish = false;
    public static MAME4droid mame4droid = null;
    public static LinearLayout layoutDirection;
    public static LinearLayout layoutButton;
    /**
     * Indexed by the INDICATOR_ constants 0 to 7; showDirectIndicator highlights at most one
     * entry.
     */
    public static SquareTextView[] directIndicator = null;
    public static SquareTextView touchIndicator = null;
    public static List<SquareTextView> inputButton = null;
    /**
     * These values match the controlMode argument of startMyGame, where 0 and 1 send different pad
     * values in the STATE_EMU_WAITSELECTSTA step.
     */
    public static final int MODE_CONTROL_LAND_ACTION = 0;
    public static final int MODE_CONTROL_PORT_SHOOT = 1;
    public static boolean isAutoShooting = false;
    public static final int TAG_BTN_START = 901;
    public static final int TAG_BTN_INPUTDESC = 902;
    public static final int TAG_BTN_GUIDE = 903;
    public static final int TAG_BTN_SETTING = 904;
    /**
     * Item positions in the showMenu list; the third item, Cancel, is handled by its position as
     * the last item, before the switch.
     */
    public static final int MENU_RESTART=0;
    public static final int MENU_EXIT=1;

    /**
     * Positions in directIndicator, not emulator direction codes; showDirectIndicator maps the
     * direction bits onto these indices.
     */
    public static final int INDICATOR_UP=1;
    public static final int INDICATOR_RIGHT_UP=2;
    public static final int INDICATOR_RIGHT_DOWN=7;
    public static final int INDICATOR_LEFT_UP=0;
    public static final int INDICATOR_LEFT=3;
    public static final int INDICATOR_RIGHT=4;
    public static final int INDICATOR_LEFT_DOWN=5;
    public static final int INDICATOR_DOWN=6;
    public static final String mytag="myinfo2020";

    //状態変化表す
    public static final int STATE_EMU_ROMLIST=1;
    public static final int STATE_EMU_ROMLOADFINISH=2;
    public static final int STATE_EMU_WAITSELECTSTA=3;
    public static final int STATE_EMU_STALOADFINISH=4;
    public static final int STATE_EMU_GAME_RESTART=5;
    public static final int STATE_EMU_ERROR=6;

    /**
     * Starts at 0, which matches none of the STATE_EMU_ constants, so the first startMyGame call
     * derives the state from the emulator flags.
     */
    public static int state_emu=0;

    private static DisplayMetrics displayMetrics;
    private static int screenWidth;

    /**
     * Created lazily on the main looper and then reused, so every poll runs on the UI thread.
     */
    private static Handler gameHandler=null;
    /**
     * Built on the first startMyGame call and reused afterwards, so it keeps the controlMode
     * captured by that first call.
     */
    private static Runnable pollTask=null;
    public static SharedPreferences sharedPreferences;

    /**
     * Countdown shown as "Loading..N". Each poll decrements it before re-entering startMyGame, and
     * the STALOADFINISH step acts at 0 and below.
     */
    static int loadProgress;
    public static TextView txtLoading=null;
    @Override
    public void onCreate() {
        super.onCreate();
        // Set before getInfoDisplay, which reads resources through this static context.
        context=this.getApplicationContext();
        Log.i("myinfo2020"," app onCreate ! ");
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        getInfoDisplay();
        String language = Locale.getDefault().getLanguage();
        // Only Japanese keeps the Japanese texts; every other language switches the menus to
        // English.
        if (language.equals("ja")) {
            isEnglish = false;
        } else {
            //英語に設定
            isEnglish = true;
        }
        MyCommon2020.NSLog("言語初期化！");

        //初期化
        MyDeviceInfo.initDialogReview();

    }



    /**
     * Both size helpers scale by the cached width, so they follow the screen orientation in effect
     * when this last ran.
     */
    public static void getInfoDisplay() {
        displayMetrics=context.getResources().getDisplayMetrics();

        screenWidth=displayMetrics.widthPixels;
    }
    /**
     * The result equals appSize on a 1196-pixel-wide screen and scales linearly with integer
     * division: a 1080-pixel width and appSize 100 give 108000 / 1196 = 90.
     */
    public static int getProperSizeLand(int appSize) {
        Log.i("myinfo2020"," szie|"+screenWidth+"|"+"after|"+screenWidth*appSize/1196);
        return screenWidth*appSize/1196;
    }
    /**
     * Same scaling against a 500-pixel width: 1080 * 100 / 500 = 216.
     */
    public static int getProperSizePort(int appSize) {
        Log.i("myinfo2020"," szie|"+screenWidth+"|"+"after|"+screenWidth*appSize/500);
        return screenWidth*appSize/500;
    }

    public static void hideNavigation(Activity activity) {

        try {
            // API 12–18 hide navigation without immersive mode, and API 11 and below get nothing.
            // From API 19, navigation is hidden in sticky immersive mode, which hides the bar again
            // after the user swipes it in. Any failure is only logged.
            if(Build.VERSION.SDK_INT>11&&Build.VERSION.SDK_INT<19){
                View v = activity.getWindow().getDecorView();
                v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }else if(Build.VERSION.SDK_INT>=19){
                View decorView = activity.getWindow().getDecorView();
                int uiOptions =View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                decorView.setSystemUiVisibility(uiOptions);
            }
        }catch(Exception e) {
            Log.i("myinfo2020","error:"+e.getMessage());
        }

    }
    public static void showMenu() {
        //メニューで再開始、退出、キャンセルを表示させる
        if(mame4droid==null||AdUnitIds.isGameStarting) {
            return;
        }
        // The emulator resumes through the Cancel item or the restart path in startMyGame. Exit
        // finishes the activity without resuming.
        Emulator.pause();
        try {
            final String[] items;
            if(isEnglish) {
                items = new String[]{"Restart", "Exit", "Cancel"};
            } else {
                items = new String[]{"最初からもう一度", "退出", "キャンセル"};
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(mame4droid);
            // Back presses and outside touches do not close the dialog, so one of the three items
            // has to be chosen.
            builder.setCancelable(false);
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    //再開させる
                    Emulator.resume();
                }
            });
            if(isEnglish) {
                builder.setTitle("choose an option from the menu.");
            }else {
                builder.setTitle("オプションを選びください。");
            }
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancel is recognised by being last, so new items must be inserted before it.
                    if(which==items.length-1) {
                        Emulator.resume();
                        return;
                    }
                    switch (which) {
                        case MENU_RESTART:
                            GameApp.state_emu=STATE_EMU_GAME_RESTART;
                            // Forcing the restart state makes startMyGame skip re-deriving the
                            // state. Control mode 0 is used regardless of the mode the game first
                            // started with.
                            startMyGame(0); // reload
                            break;
                        case MENU_EXIT:
                            if(mame4droid !=null) {
                                MyCommon2020.toShowAdmob=true;
                                if(Build.VERSION.SDK_INT>=21) {
                                    // finishAndRemoveTask exists from API 21; older versions only
                                    // finish the activity.
                                    mame4droid.finishAndRemoveTask();
                                }else {
                                    mame4droid.finish();
                                }
                            }

                            break;
                    }

                }
            });

            builder.show();
        }catch (Exception e) {
            Log.i("myinfo2020","error 124:"+e.getMessage());
        }
    }



    public static void showDirectIndicator(int dir) {
        int index=-1;
        // Values of 256 and above lose 256 exactly once. For example, 321 becomes 65, which maps
        // to INDICATOR_RIGHT_UP.
        if(dir>=256) {//有効データだけ残す
            dir=dir-256;
        }
        try {
            // Directions are bit sums, going by the case comments: up 1, left 4, down 16, right
            // 64. Diagonals combine them, e.g. left-up 5 = 1 + 4 and right-down 80 = 16 + 64. Any
            // other value leaves index at -1, so no indicator is highlighted.
            switch (dir) {
                case 1: // 上
                    index = INDICATOR_UP;
                    break;
                case 5: // 左上
                    index = INDICATOR_LEFT_UP;
                    break;
                case 65: // 右上
                    index = INDICATOR_RIGHT_UP;
                    break;
                case 64: // 右
                    index = INDICATOR_RIGHT;
                    break;
                case 80: // 右下
                    index = INDICATOR_RIGHT_DOWN;
                    break;
                case 16: // 下
                    index = INDICATOR_DOWN;
                    break;
                case 20: // 左下

                    index = INDICATOR_LEFT_DOWN;
                    break;
                case 4: // 左
                    index = INDICATOR_LEFT;
                    break;
                default:
                    break;
            }
            if (GameApp.directIndicator != null) {
                for (int i = 0; i < GameApp.directIndicator.length; i++) {
                    // The matching indicator turns white, and every other one is reset to its
                    // drawing-cache background color, so only one stays highlighted.
                    if (i == index) {
                        GameApp.directIndicator[i].setTextColor(Color.WHITE);
                    } else {
                        GameApp.directIndicator[i].setTextColor(GameApp.directIndicator[i].getDrawingCacheBackgroundColor());
                    }
                }
            }
        }catch (Exception e) {
            Log.i("myinfo2020","error35:"+e.getMessage());
        }

    }
    /**
     * Null gives 0. Text that is not a plain integer makes parseInt throw NumberFormatException.
     */
    public static int objToInt(Object obj){
        if(obj==null) {
            return 0;
        }
        return Integer.parseInt(obj.toString());
    }
    public static boolean initMyFiles(AppCompatActivity activity) {

        String romFolder="talrinia";
        // The start button is hidden while copying and shown again afterwards, in both cases only
        // when the layout contains it.
        Button btnStart=activity.findViewById(MAME4droid.getResourceId("btn_start","id"));
        if(btnStart!=null) {
            btnStart.setVisibility(View.INVISIBLE);
        }
        // PREF_ROMsDIR_2 works as a done marker: once any value is stored under it, the copy block
        // is skipped on every later call.
        String prefRomsDir = sharedPreferences.getString("PREF_ROMsDIR_2", null);
        if (prefRomsDir == null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            String dst = null;
            try {
                dst = activity.getFilesDir().getAbsolutePath()+"/"+romFolder+"/";
                editor.putString("PREF_INSTALLATION_DIR", dst);
                File installationDir = new File(dst);
                if (!installationDir.exists()) {
                    installationDir.mkdirs();
                }
                //セーブファイルフォルダーも作られている
                String savesDir = dst + "saves/";
                installationDir = new File(savesDir);
                if (!installationDir.exists()) {
                    installationDir.mkdirs();
                }
                editor.putString("PREF_OLD_INSTALLATION_DIR", dst);
                // Applied before the copies because copyFolderWithRename and copyOtherFiles read
                // PREF_INSTALLATION_DIR back from sharedPreferences. apply updates the in-memory
                // values at once, so those reads see it.
                editor.apply();


                // Every asset under folder 008 is written as sta/gemini/1.sta inside the
                // installation directory.
                copyFolderWithRename("008", "sta","gemini", "1.sta"); // copy sta



                // Assets under folder 007 go directly into roms as gemini.zip, with no subfolder.
                copyFolderWithRename("007", "roms", null, "gemini.zip"); // copy roms

                GameApp.copyOtherFiles(activity);

            } catch (Exception e) {
                Log.i("myinfo2020",e.getMessage());
            } finally {
                // Written in finally, so a copy that fails is also marked done and is not retried
                // on the next launch.
                editor.putString("PREF_ROMsDIR_2", "");
                editor.apply();
            }

        }
        if(btnStart!=null) {
            btnStart.setVisibility(View.VISIBLE);
        }
        return true;
    }

    /**
     * Copies each asset listed under path into dst/appDir, or dst/appDir/subDir, always under the
     * target name newName. With several assets, each one overwrites the previous and the last one
     * listed remains.
     */
    public static void copyFolderWithRename(String path, String appDir, String subDir,String newName) {
        String dst=sharedPreferences.getString("PREF_INSTALLATION_DIR", null);
        AssetManager assetManager = GameApp.context.getAssets();
        String[] files = null;
        try {
            files = assetManager.list(path);

        } catch (IOException e) {
            Log.e("ERROR", "Failed to get asset file list.", e);
        }
        for(String filename : files) {
            InputStream myInput = null;
            OutputStream myOutput = null;

            boolean need=true;
            File installationDir = new File(dst+"/"+appDir);
            if (!installationDir.exists()) {
                need = installationDir.mkdir();
            }
            String rootDir=dst+"/"+appDir;
            if(subDir!=null) {
                installationDir = new File(dst+"/"+appDir+"/"+subDir);
                if (!installationDir.exists()) {
                    need = installationDir.mkdir();
                }
                rootDir=dst+"/"+appDir+"/"+subDir;
            }
            // need reflects only the last mkdir attempted for this entry. Folders that already
            // exist leave it true, and a failed creation skips the entry.
            if(!need) {
                continue;
            }
            try {
                myInput = assetManager.open(path+"/"+filename);

                myOutput = new FileOutputStream(rootDir+ "/" +newName );
                copyFile(myInput, myOutput);
                myInput.close();
                myInput = null;
                myOutput.flush();
                myOutput.close();
                myOutput = null;
            } catch (IOException e) {
                Log.e("ERROR", "Failed to copy asset file: " + filename, e);
            }
            finally {
                try {

                    myInput.close();
                    myOutput.flush();
                    myOutput.close();
                } catch (Exception ex) {
                    Log.e("ERROR", "error318:" + ex.getMessage());
                }

            }
        }
    }
    /**
     * Same walk as copyFolderWithRename, but each asset keeps its own file name under dst/path.
     */
    public static void copyFolder(String path) {
        String dst=sharedPreferences.getString("PREF_INSTALLATION_DIR", null);
        AssetManager assetManager = GameApp.context.getAssets();
        String[] files = null;
        try {
            files = assetManager.list(path);

        } catch (IOException e) {
            Log.e("ERROR", "Failed to get asset file list.", e);
        }
        for(String filename : files) {
            InputStream myInput = null;
            OutputStream myOutput = null;
            File installationDir = new File(dst+"/"+path);
            boolean need=true;
            if (!installationDir.exists()) {
                need = installationDir.mkdir();
            }
            if(!need) {
                continue;
            }
            try {
                myInput = assetManager.open(path+"/"+filename);
                myOutput = new FileOutputStream(dst+"/"+path+"/"+filename);
                copyFile(myInput, myOutput);
                myInput.close();
                myInput = null;
                myOutput.flush();
                myOutput.close();
                myOutput = null;
            } catch (IOException e) {
                Log.e("ERROR", "Failed to copy asset file: " + filename, e);
            }
            finally {
                try {

                    myInput.close();
                    myOutput.flush();
                    myOutput.close();
                } catch (Exception ex) {
                    Log.e("ERROR", "error318:" + ex.getMessage());
                }

            }
        }
    }
    /**
     * Copies in 1 KB chunks until read returns -1. It neither flushes nor closes the streams,
     * leaving that to the caller.
     */
    public static void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while((read = in.read(buffer)) != -1){
            out.write(buffer, 0, read);
        }
    }

    /**
     * Extracts the zip stored as raw resource "files" into the installation directory, at most
     * once per app versionName.
     */
    public static void copyOtherFiles(AppCompatActivity activity) {
        // Stays "???" when the package lookup fails, and the marker name then uses that text.
        String curVersion = "???";
        try {
            PackageManager pm = activity.getPackageManager();
            PackageInfo info;
            info = pm.getPackageInfo(activity.getPackageName(), 0);
            curVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String dst=sharedPreferences.getString("PREF_INSTALLATION_DIR", null);
        if(dst!=null) {
            File dont_delete = null;
            try {
                // The marker name contains the version, so a new versionName finds no marker and
                // extracts the zip again, while the same version skips extraction.
                dont_delete = new File(dst + File.separator + "saves/dont-delete-" + curVersion + ".bin");
                if (!dont_delete.exists()) {
                    dont_delete.mkdirs();
                    dont_delete.createNewFile();


                    int id = MAME4droid.getResourceId("files", "raw");
                    InputStream is = activity.getResources().openRawResource(id);

                    ZipInputStream zis = new ZipInputStream(
                            new BufferedInputStream(is));
                    ZipEntry ze;
                    // 3 * 16 * 1024 = 49152 bytes, used both for reading entries and as the output
                    // buffer size.
                    byte[] buffer = new byte[3 * 16 * 1024];
                    int count;

                    try {
                        while ((ze = zis.getNextEntry()) != null) {

                            // Directory entries are only created. File entries are written to the
                            // same relative path under dst.
                            if (ze.isDirectory()) {
                                File dir = new File(dst + File.separator + ze.getName());
                                dir.mkdirs();
                                continue;
                            }

                            FileOutputStream fout = new FileOutputStream(dst + File.separator + ze.getName());
                            BufferedOutputStream bufferOut = new BufferedOutputStream(fout,3 * 16 * 1024);
                            try {
                                while ((count = zis.read(buffer, 0, buffer.length)) != -1) {
                                    bufferOut.write(buffer, 0, count);
                                }
                                bufferOut.flush();
                            } finally {
                                bufferOut.close();
                            }

                        }
                    } finally {
                        zis.close();
                    }

                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Each call advances the start sequence by one step, and pollTask repeats the call every 1180
     * ms. ROMLIST presses 16384 until the ROM is in MAME. ROMLOADFINISH resumes the emulator and
     * moves to WAITSELECTSTA. That step sends the control-mode pad value and then moves to
     * STALOADFINISH. STALOADFINISH counts loadProgress down until the cover is cleared.
     */
    public static void startMyGame(final int controlMode) {

        // These three states are set only by this method and showMenu, so while one is active the
        // emulator flags are ignored. A state where isInMAME is true but isEmulating is false
        // matches no branch and keeps the previous state.
        if(state_emu==STATE_EMU_WAITSELECTSTA||state_emu==STATE_EMU_STALOADFINISH||state_emu==STATE_EMU_GAME_RESTART) {
            // 上の状態を維持し、現状処理中である
        }else if(!Emulator.isInMAME()&&!Emulator.isEmulating()) {
            // 未実行
            state_emu=STATE_EMU_ERROR;
        }else if(Emulator.isEmulating()&&!Emulator.isInMAME()) {
            // ゲームがローディング中
            state_emu=STATE_EMU_ROMLIST;
        }else if(Emulator.isEmulating()&&Emulator.isInMAME()) {
            // ゲームがロードしていて、ロムもロード済み、さらにゲーム元画面に戻っている状態
            state_emu=STATE_EMU_ROMLOADFINISH;
        }
        switch (state_emu) {
            case STATE_EMU_STALOADFINISH:
                // A negative value means the countdown has run out. After a restart, for example,
                // 4 becomes 3 in the select step, then 2, 1 and 0 here, and at -1 the cover is
                // cleared.
                if(loadProgress<0) {
                    mame4droid.dealMyCover(0); // load完了、カバークリアする
                    Log.i("myinfo2020"," start success:");
                    break;
                }else {
                    Log.i("myinfo2020"," wait a little! ");
                    if(txtLoading!=null) {
                        txtLoading.setText("Loading.."+loadProgress);
                    }
                    // At exactly 0 the pad receives 256 once, one poll before the cover is
                    // cleared.
                    if(loadProgress==0) {
                        Emulator.setPadData(0, 256L);
                    }
                }
                break;
            case STATE_EMU_WAITSELECTSTA:
                // controlMode 0 sends 8192, 1 sends 16384, 2 sends 4096, and any other value sends
                // 0.
                Emulator.setPadData(0,(controlMode== 0?8192:(controlMode==1?16384
                : (controlMode==2?4096:0))));
                if(txtLoading!=null) {
                    txtLoading.setText("Loading.."+loadProgress);
                }

                // The pad is released after 58 ms. The state advances only if the emulator is not
                // paused at that moment; otherwise the next poll repeats this step.
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Emulator.setPadData(0,0L);
                        if(!Emulator.isPaused()) { // ポーズ解除に無視
                            state_emu=STATE_EMU_STALOADFINISH;
                        }
                    }
                },58L);
                Log.i("myinfo2020", " try to select properly ");
                break;
            case STATE_EMU_GAME_RESTART:
                // Restart resets the countdown to 4 and calls dealMyCover(1), then falls through
                // into the ROM-loaded path below.
                loadProgress=4;
                mame4droid.dealMyCover(1);
                // 続いてロード処理へ
            case STATE_EMU_ROMLOADFINISH:
                AdUnitIds.isGameStarting =true;
                // The calling thread then sleeps 100 ms before resuming the emulator. On the main
                // looper, this blocks the UI for that time.
                Emulator.setValue(18,1);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Emulator.resume();
                Log.i("myinfo2020", " try to load ");
                if(txtLoading!=null) {
                    txtLoading.setText("Loading.."+loadProgress);
                }
                // The next poll enters the select step.
                state_emu=STATE_EMU_WAITSELECTSTA;
                break;
            // The state is left unchanged, so the next poll re-derives it from the emulator flags
            // and moves on once isInMAME becomes true.
            case STATE_EMU_ROMLIST:
                loadProgress=5;
                AdUnitIds.isGameStarting =true;
                Emulator.setPadData(0,16384L);
                Log.i("myinfo2020", " try to start game !! ");
                if(txtLoading!=null) {
                    txtLoading.setText("Loading.."+loadProgress);
                }
                break;

            // The error state and unknown states do nothing here. Polling still continues if
            // isGameStarting is already set.
            case STATE_EMU_ERROR:
                // エラー状態

            default:
                break;

            }

        if(gameHandler==null) {
            gameHandler=new Handler(Looper.getMainLooper());
        }
        if(pollTask==null) {
            pollTask=new Runnable() {
                @Override
                public void run() {
                    // The decrement happens before re-entry, so the switch sees a value one lower
                    // on each round.
                    loadProgress--;
                    startMyGame(controlMode);
                }
            };
        }

        // Polling repeats every 1180 ms as long as AdUnitIds.isGameStarting stays true. This
        // method sets that flag but never clears it.
        if(AdUnitIds.isGameStarting) {
            gameHandler.postDelayed(pollTask,1180L);
        }

    }


}
