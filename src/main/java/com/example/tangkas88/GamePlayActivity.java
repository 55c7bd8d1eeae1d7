/*
 * Runs the card table. Listeners and methods here start background threads that send bet, credit,
 * slot, pair, player and result requests through the static session. Four handlers built around
 * this activity receive the replies. A round moves through up to four opens requested by dealCards
 * and shown by showOpen or showFourthOpen, with up to three discards from transferCardToBacket in
 * between. The fourth open then asks for the result, and its rank name reaches
 * JadiKartuBesarTerpilih. showCards fills cardImages before a worker thread shows the cards.
 * Changes made from worker threads go to the UI through runOnUiThread or View.post.
 */
package com.example.tangkas88;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import com.example.game.Chip;
import com.example.game.Hand;
import com.example.game.HandRank;
import com.example.game.ResponseParser;
import com.example.request.Request;
import com.example.request.RequestFactory;
import com.example.request.Session;

/**
 * The card table. Stage counts the opens the server has shown (0 to 4), discards the cards
 * thrown into the basket this round (0 to 3).
 */
public class GamePlayActivity extends Activity {

	/**
	 * Set by LoginActivity after a successful login and read by every screen, so it must be set
	 * before this activity is created.
	 */
	static Session session;
	/**
	 * One shared factory for the game requests whose constructors are package-private.
	 */
	static RequestFactory requestFactory = new RequestFactory();
	static boolean lanjutGame;

	/**
	 * Holds the same session as the static field, taken at creation. showFourthOpen sends through
	 * it.
	 */
	Session connection;
	Intent gameIntent;
	final ResponseParser responseParser = new ResponseParser();
	Handler gameHandler;
	Handler slotHandler;
	Handler pairHandler;
	/**
	 * Receives the reply to the result request sent after the fourth open.
	 */
	Handler bigCardHandler;

	View[] cardViews;
	/**
	 * Drawable id for each of the seven slots, filled by showCards. A slot that has never been
	 * filled holds 0, and clearHighlights skips it.
	 */
	final int[] cardImages = new int[7];
	TextView creditText, saldoText, colokanText;
	View creditLayout;
	Button actionButton, coinPlusButton, coinDeleteButton, arrowLeftButton, arrowRightButton;
	TextView acePairLabel, twoPairLabel, threeOfAKindLabel, straightLabel, flushLabel,
			fullHouseLabel, fourOfAKindLabel, straightFlushLabel, fiveOfAKindLabel, royalFlushLabel;
	TextView acePairPrize, twoPairPrize, threeOfAKindPrize, straightPrize, flushPrize,
			fullHousePrize, fourOfAKindPrize, straightFlushPrize, fiveOfAKindPrize, royalFlushPrize;
	View highlightedPrize;
	Animation blink;

	SoundPool soundPool;
	int cardSound, coinPlusSound, coinDeleteSound, winSound, fourOfAKindSound,
			straightFlushSound, fiveOfAKindSound, royalFlushSound;
	float volume = 1f;

	int saldo;
	int credit;
	Chip colokanChip = Chip.CHIP_1;
	final AtomicBoolean colokanReceived = new AtomicBoolean();
	boolean betClicked, roundStarted, roundFinished, transferring;
	/**
	 * volatile, so a write from one thread is seen by reads on others, including isBlinking.
	 */
	volatile boolean blinking;
	Thread revealThread;
	CountDownTimer transferTimer;
	/**
	 * The stake in rupiah. sendPlayer sends it as its second text field, for example "100".
	 */
	int transferAmount = 100;
	Hand handResult;
	Map<String, Integer> cardResult;
	/**
	 * stage counts opens and discards counts basket throws this round. discardIndex is the slot
	 * dimmed after a discard: 0 for the left card, 4 for the right.
	 */
	int stage, discards, discardIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_play);
		gameIntent = getIntent();
		connection = session;
		gameHandler = new CreditUpdateHandler(this);
		slotHandler = new OpenCardHandler(this);
		pairHandler = new DiscardCardHandler(this);
		bigCardHandler = new BigCardInfoHandler(this);
		cardViews = new View[] { findViewById(R.id.card1), findViewById(R.id.card2),
				findViewById(R.id.card3), findViewById(R.id.card4), findViewById(R.id.card5),
				findViewById(R.id.card6), findViewById(R.id.card7) };
		creditText = findViewById(R.id.creditText);
		saldoText = findViewById(R.id.saldoText);
		colokanText = findViewById(R.id.colokanText);
		creditLayout = findViewById(R.id.creditLayout);
		acePairLabel = findViewById(R.id.acePairLabel);
		twoPairLabel = findViewById(R.id.twoPairLabel);
		threeOfAKindLabel = findViewById(R.id.threeOfAKindLabel);
		straightLabel = findViewById(R.id.straightLabel);
		flushLabel = findViewById(R.id.flushLabel);
		fullHouseLabel = findViewById(R.id.fullHouseLabel);
		fourOfAKindLabel = findViewById(R.id.fourOfAKindLabel);
		straightFlushLabel = findViewById(R.id.straightFlushLabel);
		fiveOfAKindLabel = findViewById(R.id.fiveOfAKindLabel);
		royalFlushLabel = findViewById(R.id.royalFlushLabel);
		acePairPrize = findViewById(R.id.acePairPrize);
		twoPairPrize = findViewById(R.id.twoPairPrize);
		threeOfAKindPrize = findViewById(R.id.threeOfAKindPrize);
		straightPrize = findViewById(R.id.straightPrize);
		flushPrize = findViewById(R.id.flushPrize);
		fullHousePrize = findViewById(R.id.fullHousePrize);
		fourOfAKindPrize = findViewById(R.id.fourOfAKindPrize);
		straightFlushPrize = findViewById(R.id.straightFlushPrize);
		fiveOfAKindPrize = findViewById(R.id.fiveOfAKindPrize);
		royalFlushPrize = findViewById(R.id.royalFlushPrize);
		actionButton = findViewById(R.id.actionButton);
		coinPlusButton = findViewById(R.id.coinPlus);
		coinDeleteButton = findViewById(R.id.coinDelete);
		arrowLeftButton = findViewById(R.id.arrowLeft);
		arrowRightButton = findViewById(R.id.arrowRight);
		actionButton.setOnClickListener(new BetClickListener(this));
		coinPlusButton.setOnClickListener(new CoinPlusClickListener(this));
		coinDeleteButton.setOnClickListener(new CoinDeleteClickListener(this));
		arrowLeftButton.setOnClickListener(new ArrowLeftClickListener(this));
		arrowRightButton.setOnClickListener(new ArrowRightClickListener(this));
		findViewById(R.id.settingButton).setOnClickListener(new SettingButtonClickListener(this));

		// At most four sounds play at once.
		soundPool = new SoundPool.Builder().setMaxStreams(4).build();
		soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
		// Loading is asynchronous. The ids returned here identify the sounds, and
		// SoundLoadListener is told when each one is ready.
		cardSound = soundPool.load(this, R.raw.card, 1);
		coinPlusSound = soundPool.load(this, R.raw.coin_plus, 1);
		coinDeleteSound = soundPool.load(this, R.raw.coin_delete, 1);
		winSound = soundPool.load(this, R.raw.win, 1);
		fourOfAKindSound = soundPool.load(this, R.raw.four_of_a_kind, 1);
		straightFlushSound = soundPool.load(this, R.raw.straight_flush, 1);
		fiveOfAKindSound = soundPool.load(this, R.raw.five_of_a_kind, 1);
		royalFlushSound = soundPool.load(this, R.raw.royal_flush, 1);

		// The login's credit and saldo set up the table as a server update would.
		Bundle account = new Bundle();
		// Reads the values stored by login, so the session must already be logged in.
		account.putInt("newCredit", session.getCredit());
		account.putInt("newSaldo", session.getSaldo());
		Message msg = gameHandler.obtainMessage();
		msg.setData(account);
		gameHandler.sendMessage(msg);
	}

	@Override
	public void onBackPressed() {
		new AlertDialog.Builder(this).setMessage("Keluar dari permainan?")
				.setPositiveButton("Ya", new ConfirmDialogClickListener(this))
				.setNegativeButton("Tidak", null).show();
	}

	void exitGame() {
		// The logout runs on a separate thread, off the UI thread.
		new LogoutThread(this).start();
	}

	void sendBet(int amount) {
		// Every send starts its own thread. The session's lock makes concurrent sends go out one
		// at a time.
		new SendChipThread(this, amount).start();
	}

	void sendCredit(long amount) {
		new SendCreditThread(this, amount).start();
	}

	void sendPlayer() {
		// The first field is the name of the logged-in account. The stake goes as text, for
		// example "100", with the current colokan chip.
		new SendPlayerThread(this, session.getAccountName(), String.valueOf(transferAmount),
				colokanChip).start();
	}

	// The transfer of the stake counts down 30 ms a rupiah: 3 s for 100.
	void startTransfer(int amount) {
		// The multiplication is done in long, so a large amount cannot overflow int. Ticks come
		// every second.
		transferTimer = new CountDownTimer(amount * 30L, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Shows the seconds left, rounded up: with 2500 ms left this gives 2500 / 1000 + 1
				// = 3.
				actionButton.setText(String.valueOf(millisUntilFinished / 1000 + 1));
			}

			@Override
			public void onFinish() {
				// transferring is cleared and roundStarted set before the player request is sent.
				transferring = false;
				roundStarted = true;
				actionButton.setText("0");
				sendPlayer();
			}
		}.start();
	}

	void dealCards() {
		// Asks for the next stage: from stage 0 the slot value is 1, and after the third open it
		// is 4.
		new SendSlotThread(this, stage + 1).start();
	}

	void finishRound() {
		// The player request goes out before the deal and coin-delete buttons are enabled again.
		roundFinished = true;
		sendPlayer();
		setDealButtonEnabled(true);
		setCreditButtonsEnabled(true);
	}

	void transferCardToBacket(boolean right) {
		// With three discards already made, a further press sends nothing.
		if (discards < 3) {
			// showDiscard dims this slot later, so it must be set before the request goes out.
			discardIndex = right ? 4 : 0;
			// Sends the discard number, 1 to 3, and the side, 1 for right and 0 for left. For
			// example, the first right discard sends 1 and 1.
			new SendPairThread(this, discards + 1, right ? 1 : 0).start();
		}
	}

	void showFirstOpen(Hand hand) {
		showOpen(1, hand);
	}

	void showSecondOpen(Hand hand) {
		showOpen(2, hand);
	}

	void showThirdOpen(Hand hand) {
		showOpen(3, hand);
	}

	private void showOpen(int openedStage, final Hand hand) {
		// stage is recorded before the cards appear, so the next dealCards asks for the following
		// stage.
		stage = openedStage;
		showCards(hand.getCards(), new Runnable() {
			@Override
			public void run() {
				// then runs on showCards' worker thread, so the button and prize changes are moved
				// to the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						setDealButtonEnabled(true);
						setArrowButtonsEnabled(true);
						animatePrize(hand.getRank());
					}
				});
			}
		});
	}

	void showFourthOpen(Map<String, Integer> cards) {
		stage = 4;
		showCards(cards, new Runnable() {
			@Override
			public void run() {
				try {
					// Runs on showCards' worker thread, which keeps this blocking send off the UI
					// thread. The reply goes to bigCardHandler, and a failure is only printed to
					// the log.
					connection.send(new Request("result"), bigCardHandler);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	void showFirstDiscard(Map<String, Integer> cards) {
		showDiscard(1, cards);
	}

	void showSecondDiscard(Map<String, Integer> cards) {
		showDiscard(2, cards);
	}

	void showThirdDiscard(Map<String, Integer> cards) {
		showDiscard(3, cards);
	}

	private void showDiscard(int discarded, Map<String, Integer> cards) {
		// The count is stored before the cards show, so transferCardToBacket stops after the third
		// discard.
		discards = discarded;
		showCards(cards, new Runnable() {
			@Override
			public void run() {
				// Dims the discarded slot only after the new cards have been shown.
				runOnUiThread(new DimCardRunnable(GamePlayActivity.this, discardIndex));
			}
		});
	}

	/**
	 * Shows the cards off the UI thread, then runs then on that thread.
	 */
	private void showCards(final Map<String, Integer> cards, final Runnable then) {
		for (Map.Entry<String, Integer> card : cards.entrySet()) {
			// Positions start at 1, so position 1 fills index 0, and a position outside 1 to 7
			// throws. Codes starting with close get the face-down image. Other codes map to card_
			// plus the code in lower case, and a name with no matching drawable gives 0.
			cardImages[card.getValue() - 1] = card.getKey().startsWith("close") ? R.drawable.closemini
					: getResources().getIdentifier("card_" + card.getKey().toLowerCase(), "drawable",
							getPackageName());
		}
		new Thread() {
			@Override
			public void run() {
				// ShowCardsRunnable runs directly on this worker thread, and then starts only
				// after it returns.
				new ShowCardsRunnable(GamePlayActivity.this, cards).run();
				then.run();
			}
		}.start();
	}

	void JadiKartuBesarTerpilih(String rankName) {
		// rankName must exactly match a HandRank constant, or valueOf throws
		// IllegalArgumentException.
		animatePrize(HandRank.valueOf(rankName));
		// DelayedUiRunnable runs on its own new thread.
		new Thread(new DelayedUiRunnable(this)).start();
	}

	/**
	 * A hand without a rank leaves the table as it is: the arrows stay usable.
	 */
	private void animatePrize(HandRank rank) {
		if (rank == HandRank.NONE) {
			return;
		}
		// Fades from fully visible to invisible in 300 ms and back, forever, until clearHighlights
		// cancels it.
		blink = new AlphaAnimation(1, 0);
		blink.setDuration(300);
		blink.setRepeatMode(Animation.REVERSE);
		blink.setRepeatCount(Animation.INFINITE);
		// Runs directly on the caller's thread, not as a posted task.
		new HandAnimationRunnable(this, rank, blink).run();
	}

	void clearHand() {
		handResult = null;
		cardResult = null;
	}

	void resetRound() {
		stage = 0;
		discards = 0;
	}

	void hideCards() {
		for (int i = 0; i < cardViews.length; i++) {
			// post queues each hide on the UI thread, so this can be called from any thread.
			cardViews[i].post(new HideCardRunnable(this, i));
		}
	}

	void clearHighlights() {
		for (int i = 0; i < cardViews.length; i++) {
			if (cardImages[i] != 0) {
				cardViews[i].post(new ResetCardColorRunnable(this, i));
			}
		}
		// blink is null until a hand with a rank has been animated.
		if (blink != null) {
			blink.cancel();
		}
		highlightedPrize = null;
	}

	boolean isBlinking() {
		return blinking;
	}

	void startBlinking() {
		blinking = true;
		// Only the first call starts the reveal thread; later calls just set the flag. A daemon
		// thread does not keep the process alive.
		if (revealThread == null) {
			revealThread = new Thread(new CardRevealRunnable(this));
			revealThread.setDaemon(true);
			revealThread.start();
		}
	}

	/**
	 * false stops the blinking of the cards.
	 */
	void setPlayEnabled(boolean enabled) {
		blinking = enabled;
	}

	void setDealButtonEnabled(boolean enabled) {
		if (enabled) {
			// Enabling is posted to the button, while disabling applies at once and greys the
			// background with a MULTIPLY filter. So a disabling call must come from the UI thread.
			actionButton.post(new EnableButtonRunnable(this));
		} else {
			actionButton.setEnabled(false);
			actionButton.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
		}
	}

	void setCoinButtonsEnabled(boolean enabled) {
		coinPlusButton.setEnabled(enabled);
	}

	void setCreditButtonsEnabled(boolean enabled) {
		// Only the coin-delete button changes here; coin plus has its own method.
		coinDeleteButton.setEnabled(enabled);
	}

	void setArrowButtonsEnabled(boolean enabled) {
		arrowLeftButton.setEnabled(enabled);
		arrowRightButton.setEnabled(enabled);
	}

}
