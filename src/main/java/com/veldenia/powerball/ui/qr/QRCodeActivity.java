package com.veldenia.powerball.ui.qr;

import com.veldenia.powerball.ui.draw.manual_number_edit.InputNumberActivity;

/**
 * The ticket entry screen as the menu's QR button opens it.
 */
public class QRCodeActivity extends InputNumberActivity {
}
