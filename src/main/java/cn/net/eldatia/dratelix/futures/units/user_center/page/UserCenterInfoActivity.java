/*
 * Shows and edits the user's profile from a JSON page description. initData takes the page JSON
 * strings from the launching Bundle, initView styles the top bar and binds the row list, and
 * doBusiness renders the stored page through setPageData, which fills the title, the back command,
 * the logout dialog texts and the grouped rows. Row clicks either open the nickname, mobile or
 * password screen with its own page JSON, or start the portrait flow. In that flow a chooser
 * launches the camera or gallery, the result goes to the system crop activity, the crop is
 * re-encoded as JPEG and uploaded to COS, and the returned source URL is submitted through the
 * "submit_userinfo" Api before the unit data is reloaded. The fields camera_path and uritempFile
 * carry file locations between these separate activity results, so the steps only work in that
 * order.
 */
package cn.net.eldatia.dratelix.futures.units.user_center.page;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.user_center.adapter.UserCenterInfoBtnAdapter;
import cn.net.eldatia.dratelix.futures.units.user_center.model.UserCenterBtnBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.dialog.ConfirmDialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.tencent.cos.COSClient;
import com.tencent.cos.COSClientConfig;
import com.tencent.cos.common.COSEndPoint;
import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.cos.task.listener.IUploadTaskListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 个人资料
 */
public class UserCenterInfoActivity extends BaseActivity implements RecyclerArrayAdapter.OnItemClickListener {


    /**
     * The views below are injected by ButterKnife.bind in initView, looked up in unitView, so they
     * stay null until initView has run.
     */
    @BindView(R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_middle_type1)
    LinearLayout llMiddleType1;
    @BindView(R.id.iv_topbar_middle)
    ImageView ivTopbarMiddle;
    @BindView(R.id.ll_middle_type2)
    LinearLayout llMiddleType2;
    @BindView(R.id.fl_topbar_middle)
    FrameLayout flTopbarMiddle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    /**
     * Profile rows: holds UserCenterBtnBean items plus empty String separators between groups,
     * both built by setPageData.
     */
    @BindView(R.id.erv_btn)
    EasyRecyclerView ervBtn;
    @BindView(R.id.usercenterinfo_line)
    View lines;
    @BindView(R.id.activity_user_center_data)
    LinearLayout activityUserCenterData;
    /**
     * Logout label; its container ell is hidden whenever the page has no regout.label.
     */
    @BindView(R.id.usercenterinfo_exit)
    TextView exit;
    @BindView(R.id.usercenterinfo_linear)
    LinearLayout ell;

    private int sp36;
    private UserCenterInfoBtnAdapter btnAdapter;
    /**
     * Page JSON from the launching Bundle, rendered once by doBusiness; later renders use the page
     * taken from onConstructUnitData instead.
     */
    private String pages_userinfo;

    /**
     * The three sub-page JSON strings are forwarded as extras when the matching row is clicked;
     * they start as Bundle values and are replaced by onConstructUnitData.
     */
    private String pages_userinfo_nickname;//昵称
    private String pages_userinfo_mobile;

    /**
     * Command run by both the top-bar back button and onBackPressed; assigned in setPageData, so
     * it is null until a page has been rendered.
     */
    private String topbar_btn_left_cmdType;
    private String topbar_btn_left_param;

    private String pages_userinfo_password;


    /**
     * Texts and command of the logout confirmation; all are taken from the regout object in
     * setPageData and read when the exit view is clicked.
     */
    String subtitle;//标题，敬请注意
    String subtext;//确定要退出当前账号吗？
    String subbtn1;//确认
    String subbtn2;//取消
    String subcmdType;//退出登录动作
    String subparam; //退出登录的参数

    /**
     * Kept so the anonymous listeners below can pass this activity where their own this would be
     * the listener.
     */
    Activity activity;
    @Override
    public void initData(Bundle bundle) {
        //设置参数
        sp36 = SkbApp.style.fontsize(36, false);//设置字体大小
        // Bundle.getString gives null for an absent key, and such a null is passed on as is.
        pages_userinfo = bundle.getString("pages_userinfo");
        pages_userinfo_mobile = bundle.getString("pages_userinfo_mobile");
        pages_userinfo_nickname = bundle.getString("pages_userinfo_nickname");
        pages_userinfo_password = bundle.getString("pages_userinfo_password");

        // Set here because every photo file path is built from it; field initializers run at
        // construction, so this assignment replaces the empty default declared further down.
        imageDownLoadPath = SkbApp.imageDownPath;
    }

    @Override
    public void initView(Bundle savedInstanceState, View unitView) {
        // Binding against unitView means the annotated ids are searched in that view tree.
        ButterKnife.bind(this, unitView);
        activity=this;
        //设置参数样式
        tvTopbarTitle.setTextColor(Style.black2);//设置标题字体颜色
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));//设置topbar_title字体大小 fontsize(要转换的数值,是否增大)

        barLayout.setBackgroundColor(Style.white1);
        topbarUnderline.setBackgroundColor(Style.gray4);
        activityUserCenterData.setBackgroundColor(Style.gray14);
        ervBtn.setBackgroundColor(Style.white1);
        lines.setBackgroundColor(Style.gray14);
        exit.setBackgroundColor(Style.white1);
        exit.setTextColor(Style.gray1);
        exit.setTextSize(SkbApp.style.fontsize(32,false));
        // A vertical single-column list; clicks on rows arrive in this activity's onItemClick.
        ervBtn.setLayoutManager(new LinearLayoutManager(this));
        btnAdapter = new UserCenterInfoBtnAdapter(this);
        ervBtn.setAdapter(btnAdapter);
        btnAdapter.setOnItemClickListener(this);

    }

    @Override
    public void doBusiness() {
        // Only the first display uses the Bundle page; refreshed data arrives through
        // onConstructUnitData.
        setPageData(pages_userinfo);
    }

    @Override
    public void onConstructUnitData(String json, boolean isSuccess, String originData) {
       // isSuccess and originData are not checked. The three sub-page strings are refreshed here so that
       // later item clicks forward the current values to the nickname, mobile and password
       // screens.
       JSONObject rtSub= JsonUtil.toJSONObject(json);
       // In unit data the page sits under data.pages.userinfo, whereas the Bundle value is already
       // the page itself.
       String  pages =JsonUtil.getJsonData(rtSub,"data.pages.userinfo");
         pages_userinfo_nickname  =JsonUtil.getJsonData(rtSub,"data.pages.userinfo_nickname");
         pages_userinfo_mobile  =JsonUtil.getJsonData(rtSub,"data.pages.userinfo_mobile");
         pages_userinfo_password  =JsonUtil.getJsonData(rtSub,"data.pages.userinfo_password");

        setPageData(pages);
    }


    /**
     * xPath is the page's JSON text, not a path; every field read here is looked up by a dotted
     * key inside it.
     */
    private void setPageData(String xPath){

        JSONObject jsonObject =JsonUtil.toJSONObject(xPath);
        // Stored for onClick and onBackPressed rather than bound here, because the command only
        // runs later.
        topbar_btn_left_cmdType = JsonUtil.getJsonData(jsonObject, "topbar.btn_left.cmd_click.cmdType");
        topbar_btn_left_param =JsonUtil.getJsonData(jsonObject, "topbar.btn_left.cmd_click.param");

        String topbar_title = JsonUtil.getJsonData(jsonObject, "topbar.title");//拿到标题
        tvTopbarTitle.setText(topbar_title);

        String  iconPath = JsonUtil.getJsonData(jsonObject, "topbar.btn_left.icon");
        // The icon path is turned into an icon string by the app style and then tinted black2 when
        // bound.
        String  iconStr =SkbApp.style.iconStr(iconPath);
        String exitstr=JsonUtil.getJsonData(jsonObject,"regout.label");
        subtitle=JsonUtil.getJsonData(jsonObject,"regout.subtitle");
        subtext=JsonUtil.getJsonData(jsonObject,"regout.subtext");
        subbtn1=JsonUtil.getJsonData(jsonObject,"regout.subbtn1");
        subbtn2=JsonUtil.getJsonData(jsonObject,"regout.subbtn2");
        subcmdType=JsonUtil.getJsonData(jsonObject,"regout.cmd_click.cmdType");
        subparam=JsonUtil.getJsonData(jsonObject,"regout.cmd_click.param");

        CommonUtil.bindImgWithColor(iconStr,Style.black2,ivTopbarLeft);
        // btnlist is an array of groups, each group being an array of row objects.
        JSONArray jar=JsonUtil.toJSONArray(JsonUtil.getJsonData(jsonObject,"btnlist"));
        List<Object> list=new ArrayList<>();
        for (int i=0;i<jar.size();i++){
            JSONArray jar2=jar.getJSONArray(i);
            for (int j=0;j<jar2.size();j++){
                UserCenterBtnBean ucb=JsonUtil.toJSONObject(jar2.getJSONObject(j).toJSONString(),UserCenterBtnBean.class);
                // Only the very last row is flagged. Example: btnlist [[a,b],[c]] yields a, b, "",
                // c with only c.isEnd true; a separator goes between groups but never after the
                // last one.
                if (i==jar.size()-1&&j==jar2.size()-1){
                    ucb.isEnd=true;
                }
                list.add(ucb);
            }
            // 分组之间插入空白分隔项
            if (i<jar.size()-1){
                // onItemClick skips this empty String because it is not a UserCenterBtnBean.
                list.add("");
            }
        }
        // The list is cleared first so a re-render replaces the rows instead of appending to them.
        btnAdapter.clear();
        btnAdapter.addAll(list);
        // An empty or null label hides the whole logout block; otherwise it is shown again, so a
        // later render can restore it.
        if (TextUtils.isEmpty(exitstr)){
            ell.setVisibility(View.GONE);
        }else{
            ell.setVisibility(View.VISIBLE);
        }
        exit.setText(exitstr);
        // Runs after every render, including renders triggered through onConstructUnitData.
        passivecmd();
    }

    @Override
    public void reload(String json) {
        // The json argument is ignored; unit data is rebuilt from LOCAL and passivecmd runs again.
        constructUnitData(LOCAL);
        passivecmd();
    }




    @OnClick({R.id.ll_topbar_Left,R.id.usercenterinfo_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_topbar_Left:
                // Runs the back command stored by the last setPageData.
                Pdu.cmd.run(this,topbar_btn_left_cmdType,topbar_btn_left_param);
                break;
            case R.id.usercenterinfo_exit:

                // The logout command runs only when the user confirms; the cancel button triggers
                // nothing here.
                ConfirmDialog dialog = new ConfirmDialog(activity, R.style.AlertDialogStyle,new ConfirmDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if(confirm){
                            Pdu.cmd.run(activity,subcmdType,subparam);
                        }
                    }
                });
                // These values come from the last rendered page and are null if none has been
                // rendered.
                dialog.setTitle(subtitle);
                dialog.setDesc(subtext);
                dialog.setNegativeButton(subbtn2);
                dialog.setPositiveButton(subbtn1);
                dialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int i) {
        // getItem can return a "" separator; the instanceof check ignores it, and rows of type
        // "normal" or of any other unlisted type do nothing.
        Object s=btnAdapter.getItem(i);
        if (s instanceof UserCenterBtnBean) {
            UserCenterBtnBean ucb = (UserCenterBtnBean) s;
            if (!"normal".equals(ucb.type)) {
                switch (ucb.type) {
                    case "portrait":

                        getImg();
                        break;
                    case "nickname":

                       Intent intent = new Intent(this,UserCenterInfoNicknameActivity.class);
                        // Each sub-screen gets the unit and its own page JSON. All three use
                        // request code 1, which onActivityResult passes only to super, so
                        // returning from them starts nothing here.
                        intent.putExtra("unit",unit);
                        intent.putExtra("pages_userinfo_nickname", pages_userinfo_nickname);
                        startActivityForResult(intent,1);

                        break;
                    case "mobile":
                        Intent intentMobile = new Intent(this,UserCenterInfoMobileActivity.class);
                        intentMobile.putExtra("unit",unit);
                        intentMobile.putExtra("pages_userinfo_mobile", pages_userinfo_mobile);
                        startActivityForResult(intentMobile,1);
                        break;
                    case "password":
                        Intent intentImg = new Intent(this,UserCenterInfoPasswordActivity.class);
                        intentImg.putExtra("unit",unit);
                        intentImg.putExtra("pages_userinfo_password", pages_userinfo_password);

                        startActivityForResult(intentImg,1);

                        break;
                    default:
                        break;
                }
            }
        }
    }
    /*=======================================获取图片================================*/
    protected AlertDialog menuDialog;
    /**
     * Positions matter: 0 opens the camera, 1 opens the gallery, and 2 only reaches the dismiss at
     * the end of the click handler.
     */
    protected String[] menu_name_array = {"拍照", "从图库选择", "取消"};
    /**
     * IMG_ITEM_CAMERA and IMG_ITEM_PICTURE are the request codes for the camera and gallery
     * results, and PHOTO_REQUEST_CUT is the one for the crop result.
     */
    protected static final int IMG_ITEM_CAMERA = 110;
    protected static final int IMG_ITEM_PICTURE = 111;
    protected static final int IMG_ITEM_CANCEL = 112;
    private static final int PHOTO_REQUEST_CUT = 3;
    /**
     * Holds the crop output URI set in startPhotoZoom, which setUrlPicToView later decodes; on
     * Android N and above a camera result briefly stores the FileProvider URI here first.
     */
    Uri uritempFile;
    /**
     * Checked before the camera or gallery is opened.
     */
    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String imageDownLoadPath = "";
    /**
     * The file the camera writes to, set when the camera intent is built and read back in
     * onActivityResult, so it must not change in between.
     */
    private String camera_path = "";
    /**
     * The dialog is shown before setContentView so its window exists; the custom layout then
     * replaces the default content.
     */
    protected void getImg() {
        menuDialog = new AlertDialog.Builder(this).create();
        menuDialog.show();
        Window win = menuDialog.getWindow();
        win.setContentView(R.layout.dialog_image_select);
        ListView listView = (ListView) win.findViewById(R.id.menu_listview);
        listView.setAdapter(getMenuAdapter(menu_name_array));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // A true result routes through performCodeWithPermission, and the camera
                        // starts only in hasPermission, while noPermission does nothing. A false
                        // result opens the camera directly.
                        boolean bpermission = CommonUtil.getcheckSelfPermission(activity, permissions);
                        if (bpermission) {
                            performCodeWithPermission("请求访问相机权限", new PermissionCallback() {
                                @Override
                                public void hasPermission() {
                                    Intent intent = new Intent();
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE); //action is capture
                                    // The name is appended with no separator, so imageDownLoadPath
                                    // must end with one; for example "/d/img/" plus 123 gives
                                    // "/d/img/123.jpg".
                                    camera_path = imageDownLoadPath + System.currentTimeMillis() + ".jpg";
                                    Uri uri = null;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        File file = new File(camera_path);
                                        uri = FileProvider.getUriForFile(activity, getPackageName() + ".fileProvider", file);
                                    } else {
                                        uri = Uri.fromFile(new File(camera_path));
                                    }
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri); //Update path to file
                                    startActivityForResult(intent, IMG_ITEM_CAMERA);
                                }

                                @Override
                                public void noPermission() {

                                }
                            }, permissions);
                        } else {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE); //action is capture
                            camera_path = imageDownLoadPath + System.currentTimeMillis() + ".jpg";
                            Uri uri = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                File file = new File(camera_path);
                                uri = FileProvider.getUriForFile(activity, getPackageName() + ".fileProvider", file);
                            } else {
                                uri = Uri.fromFile(new File(camera_path));
                            }
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri); //Update path to file
                            startActivityForResult(intent, IMG_ITEM_CAMERA);
                        }
                        break;
                    case 1:
                        // The same rule as the camera case: the gallery opens either through the
                        // permission callback or directly.
                        boolean justget = CommonUtil.getcheckSelfPermission(activity, permissions);
                        if (justget) {
                            performCodeWithPermission("请求访问相机权限", new PermissionCallback() {
                                @Override
                                public void hasPermission() {
                                    // ACTION_PICK on the external images collection returns the
                                    // chosen image's URI in data.getData().
                                    Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, null);
                                    openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");//文件类型
                                    startActivityForResult(openAlbumIntent, IMG_ITEM_PICTURE);
                                }

                                @Override
                                public void noPermission() {

                                }
                            }, permissions);
                        } else {
                            Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, null);
                            openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");//文件类型
                            startActivityForResult(openAlbumIntent, IMG_ITEM_PICTURE);
                        }
                        break;
                }
                // Closes the chooser after any choice, so "取消" needs no case of its own.
                if (menuDialog.isShowing()) menuDialog.dismiss();// 退出Dialog
            }
        });
        menuDialog.show();
    }

    /**
     * Each label becomes a map under "itemText", bound to R.id.item_text in the row layout. Data
     * order equals array order, so list positions match menu_name_array indexes.
     */
    protected SimpleAdapter getMenuAdapter(String[] menuNameArray) {
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < menuNameArray.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("itemText", menuNameArray[i]);
            data.add(map);
        }
        return new SimpleAdapter(this, data, R.layout.dialog_image_select_item, new String[]{"itemText"}, new int[]{R.id.item_text});
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMG_ITEM_CAMERA) {
            // The photo is expected at camera_path. The crop starts from that path only when the
            // camera returned RESULT_OK.
            if (resultCode != Activity.RESULT_OK) return;
            File file = new File(camera_path);
            // 调用剪切功能
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //如果是7.0以上的系统
                uritempFile = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
                // The content URI is passed into the crop; startPhotoZoom then overwrites
                // uritempFile with the crop output URI.
                startPhotoZoom(uritempFile, 200);
            } else {
                startPhotoZoom(Uri.fromFile(file), 200);
            }

        } else if (requestCode == PHOTO_REQUEST_CUT) {
            // 从剪切图片返回的数据
            if (uritempFile != null) setUrlPicToView();
        } else if (requestCode == IMG_ITEM_PICTURE) {
            // 读取相册缩放图片
            if (data != null) startPhotoZoom(data.getData(), 200);
        }
    }

    /**
     * Sends the image to the "com.android.camera.action.CROP" action with a square box and a size
     * x size output, 200x200 from both callers. With return-data false, the crop is written to
     * uritempFile, which is why setUrlPicToView reads that URI and not the result intent.
     */
    private void startPhotoZoom(Uri uri, int size) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // 授权
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果是7.0以上的系统
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例，这里设置的是正方形（从而控制裁剪框是正方形）
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", false);
        uritempFile = Uri.fromFile(new File(imageDownLoadPath + "/" + System.currentTimeMillis() + ".jpg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    // 将进行剪裁后的图片显示到UI界面上

    private void setPicToView(Intent picdata) {
        // Expects the Bitmap under the "data" extra, the key a crop uses when it returns the image
        // inline. Without extras nothing is saved or uploaded.
        Bundle bundle = picdata.getExtras();
        if (bundle != null) {
            File mFile = set((Bitmap) bundle.getParcelable("data"));
            LogUtil.e(" file " + mFile);
            //按得到的路径向服务器上传并返回图片的url
            uploadFile_oss(mFile);
        }
    }

    // 设置头像
    private void setUrlPicToView() {
        // If the crop file is missing or cannot be decoded, share stays null and nothing is
        // uploaded.
        Bitmap share = null;
        try {
            InputStream imgInputStream = getContentResolver().openInputStream(uritempFile);
            share = BitmapFactory.decodeStream(imgInputStream);
            if (imgInputStream != null) imgInputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (share != null) {
            // The decoded crop is re-encoded into a fresh JPEG file, and that file is what gets
            // uploaded.
            File file = set(share);
            LogUtil.e(" setUrlPicToView " + file);
            uploadFile_oss(file);
        }
    }

    /**
     * Creates the directory when needed and writes the bitmap as JPEG at quality 100 to path +
     * millis + ".jpg". The File is returned even when writing failed, so it may point to an empty
     * or absent file.
     */
    public File set(Bitmap temp) {
        String path = imageDownLoadPath;
        File f_temp = new File(path);
        if (!f_temp.exists()) {
            f_temp.mkdirs();
        }
        File picFile = new File(path + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(picFile);
            temp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return picFile;
    }

    /**
     * Starts the loading indicator. Only onFailed and onSuccess call loading.finish, and only
     * onSuccess deletes the local file.
     */
    public void uploadFile_oss(File file) {
        loading.start();
        //创建cos配置对象
        final COSClientConfig config = new COSClientConfig();
        config.setEndPoint(COSEndPoint.COS_GZ);
        // Both timeouts are in milliseconds.
        config.setConnectionTimeout(15000); //15s
        config.setSocketTimeout(15000); //15s
        config.setMaxConnectionsCount(5);
        config.setMaxRetryCount(2);

        //创建cos服务对象, 参数: 上下文
        final COSClient service = new COSClient(getApplicationContext(), "YOUR_COS_APP_ID", config, null);
        // Removing the dashes leaves 32 hex characters, of which 25 are kept; for example
        // "123e4567-e89b-12d3-a456-426614174000" becomes "123e4567e89b12d3a45642661".
        String path = UUID.randomUUID().toString().replace("-", "").substring(0, 25);  //获得uuid值，并截取前25位
        // The object key takes the form app/<appkey>/user/photo/<25 chars>.png.
        String ossFileNmae = "app/" + Pdu.app.getAppkey() + "/user/photo/" + path + ".png";
        // The signature below is read from Pdu.dp under "c.other.cos" and attached to the request.
        String filePath = file.getPath();

        //获取签名（关键）
        String sign =Pdu.dp.get( "c.other.cos");

        //构造cos request对象, new一个PutObjectRequest对象，并初始化
        final PutObjectRequest req = new PutObjectRequest();
        //请求bucket名称
        req.setBucket("YOUR_COS_BUCKET");
        //cos 存储路径
        req.setCosPath(ossFileNmae);
        //需要上传到cos的文件路径
        req.setSrcPath(filePath);
        //cos签名（关键）
        req.setSign(sign);
        //覆盖已有文件
        req.setInsertOnly("0");

        // 上传监听器
        req.setListener(new IUploadTaskListener() {
            //上传失败
            @Override
            public void onFailed(COSRequest COSRequest, COSResult COSResult) {
                // The failure code and message are only logged; the user sees no alert.
                loading.finish();
                LogUtil.e("上传出错： ret =" + COSResult.code + "; msg =" + COSResult.msg);
            }
            //进度条
            @Override
            public void onProgress(COSRequest cosRequest, long uploaded, long total) {
                // Dividing in float avoids integer truncation; for example 512 of 2048 bytes gives
                // (int)(100 * 0.25) = 25.
                int progress = (int) (100 * (float) uploaded / total);
                LogUtil.i("进度：  " + progress + "%");
            }
            @Override
            public void onCancel(COSRequest cosRequest, COSResult cosResult) {
            }
            //上传成功
            @Override
            public void onSuccess(COSRequest COSRequest, COSResult COSResult) {
                loading.finish();
                // source_url from this result is the value later submitted as the new portrait.
                final PutObjectResult putObjectResult = (PutObjectResult) COSResult;
                if (putObjectResult != null) {
                    Log.w("TEST", " 上传结果： ret=" + putObjectResult.code + "; msg =" + putObjectResult.msg + "n"
                            + " access_url= " + (putObjectResult.access_url == null ? "null" : putObjectResult.access_url + "n")
                            + " resource_path= " + (putObjectResult.resource_path == null ? "null" : putObjectResult.resource_path + "n")
                            + " url= " + (putObjectResult.url == null ? "null" : putObjectResult.url));
                    final String source_url = putObjectResult.source_url;

                    // The profile submit is built and started on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            // These maps produce the body {"data":{"portrait":{"v":source_url}}}.
                            Map<String, Object> maps2 = new HashMap();
                            final Map<String, Object> maps3 = new HashMap();
                            maps3.put("v", source_url);
                            maps2.put("portrait", new JSONObject(maps3));
                            Map<String, Object> maps = new HashMap();
                            maps.put("data", new JSONObject(maps2));
                            String json = new JSONObject(maps).toJSONString();

                           // Submits through the current unit's key under the action name
                           // "submit_userinfo".
                           Api api = new Api(unit.unitKey, "submit_userinfo", json, new ApiCallBack() {
                                @Override
                                public void onResponse(String response, boolean isSuccess) {
                                    LogUtil.e("上传服务器成功success=" + response);
                                    JSONObject jsonObject = JsonUtil.toJSONObject(response);
                                    // rt.s marks success. If rt.d is absent, d.getString throws,
                                    // which is caught and logged, so no alert shows.
                                    final JSONObject rt = jsonObject.getJSONObject("rt");
                                    boolean s = rt.getBooleanValue("s");
                                    String msg = null;
                                    try {
                                        JSONObject d = rt.getJSONObject("d");
                                        msg = d.getString("msg");
                                        Alert.open(msg);
                                    } catch (Exception E) {
                                        LogUtil.e("UserCenterInfoActivity error");
                                    }
                                    if (s) {
                                        try {
                                            // On success it waits 500 ms on the current thread,
                                            // then rebuilds unit data from LOCAL so the new
                                            // portrait renders; passivecmd runs whether or not s
                                            // is true.
                                            Thread.sleep(500);
                                            constructUnitData(LOCAL);

                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    passivecmd();
                                }
                                @Override
                                public void onError(String failed_result) {
                                    LogUtil.i("上传服务器失败failed_result=" + failed_result);
                                }
                            }, UserCenterInfoActivity.this);
                            api.request();
                        }
                    });
                }
                // Deletes the local JPEG after any success callback, even when the result object
                // is null.
                if (file.exists()) file.delete();
            }
        });
        service.putObject(req);
    }

    /*================================================================================*/

    @Override
    public void onBackPressed() {
        // The back key runs the configured back command rather than the default finish.
        Pdu.cmd.run(this,topbar_btn_left_cmdType,topbar_btn_left_param);
    }



        /**
         * Casts its argument to this class, so the caller must pass a UserCenterInfoActivity. It
         * posts "regout" with an empty body. When rt.s is true it runs rt.d.cmd_next; when s is
         * false it only hides the loading indicator; on error it shows the failure text.
         */
        public void regout(Activity activity){
            final UserCenterInfoActivity mactivity  = (UserCenterInfoActivity)activity;
            LogUtil.e("  doFunction执行 ");
            // cmd_next
            mactivity.loading.start();
            Api api = new Api(mactivity.unit.unitKey, "regout", "", new ApiCallBack() {
                @Override
                public void onResponse(String response, boolean isSuccess) {
                    try {
                        // Any exception from hiding the indicator is swallowed so the response
                        // handling still runs.
                        mactivity.loading.finish();
                    }catch (Exception e){

                    }
                    JSONObject jObj = JsonUtil.toJSONObject(response).getJSONObject("rt");
                    if (jObj.getBooleanValue("s")) {
                        JSONObject d=jObj.getJSONObject("d");
                        JSONObject nextHandler=d.getJSONObject("cmd_next");
                        String cmdType=nextHandler.getString("cmdType");
                        // The param object is turned back into JSON text because Pdu.cmd.run takes
                        // the parameter as a string.
                        String param=nextHandler.getJSONObject("param").toJSONString();
                        Pdu.cmd.run(mactivity,cmdType,param);
                    }
                }
                @Override
                public void onError(String failed_result) {
                    try {
                        mactivity.loading.finish();
                    }catch (Exception e){

                    }
                   Alert.open(failed_result);
                }
            }, mactivity);
            api.request();


        }

    @Override
    public int bindLayout() {
        // The layout id used for this screen's content.
        return R.layout.activity_user_center_info;
    }

}
