/*
 * Looks up a stream address for the camera ID in the launching Intent and opens PlayerActivity
 * with it. onCreate checks the "camareID" extra, then starts a worker thread that calls
 * WsuUtil.getDevRtsp and cuts out the text between the RTSP_URL tags. The worker posts a message
 * with what set to 1, carrying the URL in a Bundle, to mHandler. On the main thread the handler
 * starts the player or shows an error text, and finishes the activity in both cases.
 */
package io.evdazo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import com.evdazo.taizhoujxw.R;

public class LoadVideoUrlActivity extends Activity {
    
	/**
	 * This Handler is created while the activity is constructed, so it is bound to the main
	 * looper. handleMessage can therefore update tipTV, which the worker thread never touches
	 * directly.
	 */
	public Handler mHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				String tipText = "";
				Bundle b = msg.getData();
				if(b != null){
					String url = b.getString("url");
					// The worker sends "" when no tag was found, so that case lands here in
					// error01.
					if(url != null && !"".equals(url)){
						// the URL comes from XML, so "&amp;" has to become "&"
						url = url.replace("amp;", "");
						startActivity(new Intent(LoadVideoUrlActivity.this,PlayerActivity.class).putExtra("url", url));
						LoadVideoUrlActivity.this.finish();
					}else{
						tipText = "未获取到数据-error01";
						tipTV.setText(tipText);
						LoadVideoUrlActivity.this.finish();
					}
					
				}else{
					tipText = "未获取到数据-error02";
					tipTV.setText(tipText);
					LoadVideoUrlActivity.this.finish();
				}
				// On success tipText is still "", so the text is cleared. On either error the same
				// message is set again.
				tipTV.setText(tipText);
				break;
			}
			super.handleMessage(msg);
		}
		
	};
	
	private TextView tipTV;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_load_url);
		tipTV = findViewById(R.id.tipTV);
		final String camareID = getIntent().getStringExtra("camareID");
		// A missing or empty ID shows the text and a toast and returns before any thread starts,
		// leaving this screen open.
		if(camareID == null || "".equals(camareID)){
			tipTV.setText("摄像头参数错误！！");
			Toast.makeText(LoadVideoUrlActivity.this, "摄像头参数错误！！", Toast.LENGTH_SHORT).show();
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The user name and password come from the "wsu.user" and "wsu.password" system
				// properties, with fixed defaults when they are unset.
				String result = WsuUtil.getDevRtsp(camareID, System.getProperty("wsu.user", "YOUR_USERNAME"), System.getProperty("wsu.password", "YOUR_PASSWORD"), WsuUtil.wsuUrl);
				Message message = new Message();
				String url = "";
				// take the text between <RTSP_URL> and </RTSP_URL>
				if(result != null && result.indexOf("<RTSP_URL>") >= 0){
					String[] temp = result.split("<RTSP_URL>");
					if(temp != null && temp.length > 1){
						String[] temp2 = temp[1].split("</RTSP_URL>");
						if(temp2.length > 1){
							url = temp2[0];
						}
					}
				}
				
				// The message is sent even when url is empty, so the handler always runs and
				// always closes the screen.
				message.what = 1;
				Bundle bundle=new Bundle();
				bundle.putString("url", url);
				message.setData(bundle);
				mHandler.sendMessage(message);
			}
		}).start();
		
	}
}
