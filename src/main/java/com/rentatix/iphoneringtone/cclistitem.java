/*
 * Holds one list row's data: a string shown by mylistAdapter in textView1, a second string that
 * MainActivity always sets empty, and a drawable resource id shown in imageView1.
 */
package com.rentatix.iphoneringtone;

public class cclistitem {
	
	private String baslik;
	private int imgNota;
	public int getImgNota() {
		return imgNota;
	}
	public void setImgNota(int imgNota) {
		this.imgNota = imgNota;
	}
	private String altbaslik; 

	
	public cclistitem(String baslik, String altbaslik,int pimgnota)
	{
		this.baslik=baslik;
		this.altbaslik=altbaslik;
		this.imgNota=pimgnota;
	}
	public String getBaslik() {
		return baslik;
	}

	public void setBaslik(String baslik) {
		this.baslik = baslik;
	}

	public String getAltbaslik() {
		return altbaslik;
	}

	public void setAltbaslik(String altbaslik) {
		this.altbaslik = altbaslik;
	}
}
