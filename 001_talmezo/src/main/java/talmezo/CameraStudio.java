/*
 * Holds the mod's global state in static fields and drives it from the game loop. init runs once:
 * it creates the folders and log, probes and maybe loads the video dependencies, loads the config,
 * builds key bindings and appends them to the game's key array, copies options into fields through
 * loadSettings, swaps in the camera renderer and installs a shutdown handler. onUpdate is then
 * called every frame: it checks the game version, registers the camera entity renderer on its
 * first pass, tracks player and pause changes, handles keys, captures frames and draws the
 * overlay. Chat lines go to handleCommand, which dispatches them by prefix.
 */
package talmezo;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.apache.commons.lang3.ArrayUtils;
import org.lwjgl.input.Keyboard;

import unnamed.azw;
import unnamed.bal;
import unnamed.bao;
import unnamed.bbs;
import unnamed.bjk;
import unnamed.bnn;
import unnamed.bno;
import unnamed.fq;
import unnamed.u;

public class CameraStudio
{
	/**
	 * Set by the no-argument init to whether initialization had not yet begun when it was called.
	 */
	public static boolean needsInit = false;
	/**
	 * Set at the start of init(bao), so that body runs at most once, even when that run fails.
	 */
	public static boolean initStarted = false;
	/**
	 * While true, init skips injectRenderer.
	 */
	public static boolean dependenciesLoaded = false;
	/**
	 * True only when hasVideoDependencies succeeded during init; every record key, command,
	 * capture and overlay path here checks it first.
	 */
	public static boolean videoRecorderReady = false;

	// entity renderer still has to be registered on the next update
	public static boolean needsRendererRegistration = true;

	// Key declarations
	public static OptionKeyBinding showOptionsKey = null;
	/**
	 * Created in init; handleKeys calls f() on these every update, so init must have run before
	 * onUpdate.
	 */
	private static OptionKeyBinding registerPointKey = null;
	private static OptionKeyBinding travelKey = null;
	private static OptionKeyBinding videoRecordKey = null;

	/**
	 * Key codes copied from options by loadSettings; 0 leaves that roll key without effect.
	 */
	private static int rollLeftKey = 0;
	private static int rollRightKey = 0;
	private static int rollCenterKey = 0;
	/**
	 * Roll step applied per update while a roll key is held, set to 0.1 times the ROLL_SENSITIVITY
	 * option; an option of 5 gives 0.5.
	 */
	private static float rollSensitivity = 1;

	// Debug constants
	public static final boolean DEBUG = false;
	public static final boolean ENABLED = true;

	/**
	 * Game instance stored by init; most methods below dereference it and need init to have run.
	 */
	public static bao minecraft = null;
	/**
	 * Controller that injectRenderer puts in place of the game's field p; handleKeys changes its
	 * roll.
	 */
	public static CameraFovController studioCamera = null;

	/**
	 * Resolved when the class loads, from the game instance, so the game must exist before this
	 * class is first used.
	 */
	public static final File minecraftDir = bao.B().w;
	public static final File configDir = new File(CameraStudio.minecraftDir, "mods" + File.separatorChar + "camerastudio");
	public static final File pathDir = new File(CameraStudio.minecraftDir, "mods" + File.separatorChar + "camerastudio" + File.separatorChar
			+ "path");
	public static final File videosDir = new File(CameraStudio.minecraftDir, "videos");
	public static final String CONFIG_FILE = "camerastudio.cfg";

	// Variables de configuration globales
	private static boolean firstJoin = true;

	// States
	public static String pendingMessage = null;

	/**
	 * Starts true and is recomputed on the first update that reads a version string; while false,
	 * onUpdate returns right after the check.
	 */
	public static boolean versionOk = true;

	public static boolean thirdPersonMode = false;
	public static boolean thirdIndirectView = false;
	public static boolean thirdIndirectRecord = false;
	/**
	 * These three values are copied from options by loadSettings.
	 */
	public static int videoFps;
	public static int thirdDivider;
	public static int videoDivider;

	public static boolean recorderOverlay = false;
	public static boolean showFps = false;
	public static boolean showTime = false;
	public static boolean showPackets = false;
	public static boolean showTimeLeft = false;
	public static boolean autoStopRec = true;
	public static String videoExt = "";

	/**
	 * Last player seen by onUpdate, compared by reference with the game's player to detect joins
	 * and quits.
	 */
	public static bjk currentPlayer = null;
	/**
	 * Last pause state seen; onPauseChange runs only when the newly computed state differs.
	 */
	private static boolean paused = false;

	/**
	 * Created in init; drawOverlay ticks it once per frame while showFps is on.
	 */
	public static TickAverager statsCounter;

	/**
	 * Built only when the video dependencies are missing, holding the lines that explain why
	 * recording options are unavailable.
	 */
	public static Notice errorNotice = null;

	// third person frustum
	public static boolean thirdShowFrustum = false;
	public static int frustumMethod = 0;
	public static boolean pendingReset = false;
	public static boolean thirdKeepChunks = false;

	static boolean traceEnabled = false;

	/**
	 * Records whether this call is the one that starts initialization, then runs the full init on
	 * the running game instance.
	 */
	public static boolean init()
	{
		needsInit = !CameraStudio.initStarted;
		return CameraStudio.init(bao.B());
	}

	/**
	 * Recording needs a media writer class plus a marker class found under either of two names;
	 * classExists checks them without initializing them.
	 */
	public static boolean hasVideoDependencies()
	{
		return classExists("com.xuggle.mediatool.IMediaWriter") && (classExists("net.minecraft.src.mod_CameraStudio_VR_Dependencies") || classExists("mod_CameraStudio_VR_Dependencies"));
	}

	/**
	 * Adds the dependency zip to the system class loader through reflection, with the addURL or
	 * addAppURL method that its class or a superclass declares. Returns true once the zip is added;
	 * callers still re-check the classes.
	 */
	public static boolean loadDependencyZip()
	{
		File zip = new File(new File(CameraStudio.minecraftDir, "mods"), "CameraStudio-VR-Dependencies.zip");
		if (zip.exists())
		{
			try
			{
				// If the system class loader is not a URLClassLoader, this cast throws and the
				// catch returns false.
				URLClassLoader loader = (URLClassLoader)ClassLoader.getSystemClassLoader();
				// reflection time !
				Method addUrl = null;
				// Walks up the class chain until a match is found; the break ends the scan of one
				// class and the loop condition stops the walk.
				for (Class c = loader.getClass(); addUrl == null && c != null; c = c.getSuperclass())
				for (Method m : c.getDeclaredMethods())
				{
					if (m.getName().equals("addURL") || m.getName().equals("addAppURL"))
					{
						addUrl = m;
						break;
					}
				}
				if (addUrl != null)
				{
					addUrl.setAccessible(true);
					addUrl.invoke(loader, zip.toURI().toURL());
				}
				// bouhou success :c
				return addUrl != null;
			}
			catch (Exception e)
			{
				// epic fail
				return false;
			}

		}
		// Without the zip file the loader is left alone.
		return false;
	}

	public static boolean init(bao minecraft)
	{
		if (!CameraStudio.initStarted)
		{
			CameraStudio.initStarted = true;
			try
			{
				String error = null;

				CameraStudio.minecraft = minecraft;

				// Each step runs only while the ones before it returned null; the first error
				// string ends the chain and is logged below, with false returned.
				if ((error = Config.makeFolder(CameraStudio.configDir)) == null && (error = Config.makeFolder(CameraStudio.pathDir)) == null
						&& (error = Config.makeFolder(CameraStudio.videosDir)) == null
						&& (error = Log.open(new File(bao.B().w, "CameraStudio_log.txt").getCanonicalPath(), "CameraStudio")) == null)
				{
					// Dependencies check

					if (!hasVideoDependencies())
					{
						// The result is not checked here; the second hasVideoDependencies call
						// decides.
						loadDependencyZip();
					}

					if (hasVideoDependencies())
					{
						Log.info("Video Recorder dependencies found!");
						CameraStudio.videoRecorderReady = true;
					}
					else
					{
						errorNotice = new Notice(new String[]
						{ ChatColor.RED + "This option is unavailable without the video recorder", ChatColor.RED + "dependencies.", "",
								ChatColor.RED + "These dependencies can be found at", ChatColor.RED + "http://downloads.example (Download section)" });
					}

					// The config file is handled before the keys and loadSettings below read
					// values from Option.
					Config.load(new File(CameraStudio.configDir, CameraStudio.CONFIG_FILE));

					if (videoRecorderReady)
					{
						List list = talmezo.xuggler.XugglerInfo.getVersionInfo();
						list.add("Video folder infos: " + FolderInfo.describe(Option.VIDEO_FOLDER.folder(CameraStudio.videosDir)));
						list.add("");
						Log.log(Level.CONFIG, list);
					}

					CameraStudio.showOptionsKey = new OptionKeyBinding(Option.KEY_SHOWOPTIONS);
					CameraStudio.registerPointKey = new OptionKeyBinding(Option.KEY_REGISTERPOINT);
					CameraStudio.travelKey = new OptionKeyBinding(Option.KEY_TOGGLETRAVELING);
					if (videoRecorderReady)
					{
						// Stays null without the recorder; handleKeys checks videoRecorderReady
						// before calling f() on it.
						CameraStudio.videoRecordKey = new OptionKeyBinding(Option.KEY_VIDEORECORD);
					}

					// Appends every constructed OptionKeyBinding to the game's key array, so all keys must be
					// created before this line.
					CameraStudio.minecraft.u.as = (bal[])ArrayUtils.addAll(CameraStudio.minecraft.u.as, OptionKeyBinding.all.toArray());

					// Runs after the keys exist because it starts with OptionKeyBinding.reloadAll.
					CameraStudio.loadSettings();

					if (!CameraStudio.dependenciesLoaded)
					{
						CameraStudio.injectRenderer();
					}

					CameraStudio.statsCounter = new TickAverager();

					Log.info("CameraStudio initialized");

					CameraStudio.sendVersionInfo();

					// One handler serves both as a JVM shutdown hook and as the uncaught exception
					// handler of the calling thread.
					ShutdownHandler handler = new ShutdownHandler();
					Runtime.getRuntime().addShutdownHook(handler);
					Thread.currentThread().setUncaughtExceptionHandler(handler);
				}
				// Still non-null here only when the folder and log chain stopped early.
				if (error != null)
				{
					Log.severe("Something went wrong during the initialization process / " + error);
					return false;
				}
			}
			catch (Exception e)
			{
				Log.severe("Something went wrong during the initialization process", e);
				return false;
			}
		}
		// Repeated calls also return true, even if the first run failed.
		return true;
	}

	public static void injectRenderer()
	{
		// The controller is built from the game's current renderer before that field is replaced.
		CameraStudio.studioCamera = new CameraFovController(CameraStudio.minecraft.p);
		CameraStudio.minecraft.p = CameraStudio.studioCamera;
	}

	public static void loadSettings()
	{
		OptionKeyBinding.reloadAll();

		Settings.french = Option.LANG.isFrench();

		Settings.disableMouse = Option.DISABLE_MOUSE.flag();
		Settings.elasticTimeBound = Option.AUTO_ELASTICTIME.flag();

		Settings.chatMessages = Option.CHAT_MESSAGE.flag();

		Settings.periodicMessages = Option.CHAT_PERDIODIC_MESSAGE.flag();
		Settings.periodLong = Option.CHAT_PERDIODIC_LONG.number();
		Settings.periodShort = Option.CHAT_PERDIODIC_SHORT.number();
		Settings.periodLast = Option.CHAT_PERDIODIC_LAST.number();
		// Minutes to ticks at 20 ticks a second, in long arithmetic; a period of 5 gives 5 * 20 *
		// 60 = 6000 ticks.
		Settings.periodLongTicks = Settings.periodLong * 20L * 60L;
		Settings.periodShortTicks = Settings.periodShort * 20L * 60L;
		Settings.periodLastTicks = Settings.periodLast * 20L * 60L;

		Settings.autoSpline = Option.AUTO_SPLINE.flag();

		Settings.debug = false;

		// Options de thirdperson

		CameraStudio.thirdPersonMode = Option.THIRD_PERSON_MODE.flag();
		CameraStudio.thirdIndirectView = Option.THIRD_INDIRECT_VIEW.flag();
		// Each editable flag is derived from the values assigned just above it, so these assignments
		// must keep their order.
		Option.THIRD_INDIRECT_VIEW.editable = CameraStudio.thirdPersonMode;
		// Indirect recording is forced off without the recorder, whatever the option holds.
		CameraStudio.thirdIndirectRecord = CameraStudio.videoRecorderReady && Option.THIRD_INDIRECT_RECORD.flag();
		Option.THIRD_INDIRECT_RECORD.editable = CameraStudio.thirdPersonMode && CameraStudio.thirdIndirectView && CameraStudio.videoRecorderReady;

		CameraStudio.thirdDivider = Option.THIRD_DIVIDER.number();
		Option.THIRD_DIVIDER.editable = CameraStudio.thirdPersonMode && CameraStudio.thirdIndirectView && CameraStudio.thirdIndirectRecord;

		Option.THIRD_SHOW_FRUSTUM.editable = CameraStudio.thirdPersonMode && CameraStudio.thirdIndirectView;

		Option.THIRD_KEEP_CHUNKS.editable = CameraStudio.thirdPersonMode;

		CameraStudio.videoFps = Option.VIDEO_FPS.number();
		CameraStudio.videoDivider = Option.VIDEO_DIVIDER.number();
		CameraStudio.recorderOverlay = Option.RECORDER_OVERLAY.flag();
		CameraStudio.showFps = Option.SHOW_FPS.flag();
		CameraStudio.showTimeLeft = Option.SHOW_TIMELEFT.flag();

		CameraStudio.showPackets = false;
		CameraStudio.showTime = false;

		CameraStudio.videoExt = Option.VIDEO_EXT.text();
		// The extension can be edited only with the recorder present and codec option 0 selected.
		Option.VIDEO_EXT.editable = CameraStudio.videoRecorderReady && Option.VIDEO_CODEC.number() == 0;
		Option.SOUND_CODEC.editable = false;

		CameraStudio.autoStopRec = Option.AUTO_STOP_REC.flag();

		CameraStudio.rollLeftKey = Option.ROLL_KEYLEFT.keyCode();
		CameraStudio.rollRightKey = Option.ROLL_KEYRIGHT.keyCode();
		CameraStudio.rollCenterKey = Option.ROLL_KEYCENTER.keyCode();
		// An option value of 10 gives a step of 1.0 per update.
		CameraStudio.rollSensitivity = 0.1f * Option.ROLL_SENSITIVITY.number();

		CameraStudio.thirdShowFrustum = Option.THIRD_SHOW_FRUSTUM.flag();
		CameraStudio.frustumMethod = Option.THIRD_SHOW_FRUSTUM_METHOD.number();

		CameraStudio.thirdKeepChunks = Option.THIRD_KEEP_CHUNKS.flag();

		CameraStudio.pendingReset = false;
	}

	/**
	 * File.delete reports failure by returning false, which is ignored; only exceptions are
	 * logged.
	 */
	public static void deleteConfig()
	{
		try
		{
			new File(CameraStudio.configDir, CameraStudio.CONFIG_FILE).delete();
		}
		catch (Exception e)
		{
			Log.severe("Unable to delete config file", e);
		}
	}

	public static void updateTravel(float partialTicks)
	{
		// Travel frames are rendered here only during capture; onUpdate handles frame capture when
		// no capture is running.
		if (CameraStudio.videoRecorderReady && CamCommand.isCapturing())
		{
			CamCommand.renderTravelling(partialTicks);
		}
	}

	/**
	 * Puts the renderer into the map read by reflection from the static bnn.a, then passes bnn.a
	 * to the renderer's a method; any throwable is rethrown unchecked.
	 */
	public static void registerEntityRenderer(Class c, bno renderer)
	{
		try
		{
			((Map)ReflectionUtil.findField(GameField.entityRenderMap).get(bnn.a)).put(c, renderer);
			renderer.a(bnn.a);
		}
		catch (Throwable t)
		{
			throw CameraStudio.sneakyThrow(t);
		}
	}

	public static void onUpdate(float partialTicks)
	{
		// Read lazily; while the game reports no version, the check repeats on later updates and
		// versionOk keeps its default of true.
		if (mcVersion == null)
		{
			mcVersion = (String)bao.B().J().c().get("version");

			if (mcVersion != null)
			{
				// Accepts the exact string, or any string longer than two characters whose third
				// character is 'w'.
				versionOk = mcVersion.equals("1.7.10") || mcVersion.length() > 2 && mcVersion.charAt(2) == 'w';
				if (!versionOk)
				{
					Log.severe("WRONG MINECRAFT VERSION!");
				}
			}
		}

		if (!versionOk) return;

		if (CameraStudio.needsRendererRegistration)
		{
			// Cleared before the attempt, so a failed registration is logged once and never
			// retried.
			CameraStudio.needsRendererRegistration = false;
			try
			{
				CameraStudio.registerEntityRenderer(CameraEntity.class, new CameraEntityRenderer());
				if (CameraStudio.traceEnabled)
				{
				}
			}
			catch (Exception e)
			{
				Log.severe("Error during renderer initialization", e);
			}
		}

		if (CameraStudio.currentPlayer != CameraStudio.minecraft.h)
		{
			CameraStudio.onPlayerChange(CameraStudio.minecraft.h);
		}

		// Paused only when G() holds, a screen is open, that screen's d() is true and H().a() is
		// false.
		boolean newPause = CameraStudio.minecraft.G() && CameraStudio.minecraft.n != null && CameraStudio.minecraft.n.d() && !CameraStudio.minecraft.H().a();

		if (newPause != CameraStudio.paused)
		{
			CameraStudio.onPauseChange(newPause);
		}

		// Sends a queued message once a player exists; on the first join onPlayerChange may
		// already have sent it.
		if (CameraStudio.currentPlayer != null && CameraStudio.pendingMessage != null)
		{
			CameraStudio.sendChat(CameraStudio.pendingMessage);
			CameraStudio.pendingMessage = null;
		}

		CameraStudio.handleKeys();

		// Frames are captured here only when no camera capture is running.
		if (CameraStudio.videoRecorderReady && !CamCommand.isCapturing())
		{
			RecordCommand.captureFrame();
		}

		CameraStudio.drawOverlay();
	}

	public static void stopRecording()
	{
		if (CameraStudio.videoRecorderReady && RecordCommand.isRecording())
		{
			RecordCommand.stop();
		}
	}

	public static void onPlayerChange(bjk player)
	{
		if (CameraStudio.currentPlayer != null)
		{
			Log.fine("Player quitted " + CameraStudio.currentPlayer.toString());
		}
		if (player != null)
		{
			Log.fine("Player joined " + player.toString());
			// Replaces the player's send queue field with a CommandSendQueue built from player.a.
			ReflectionUtil.setValue(player, GameField.sendQueue, new CommandSendQueue(player.a));
			// The welcome block is sent once per run, on the first non-null player.
			if (CameraStudio.firstJoin)
			{
				CameraStudio.firstJoin = false;
				CameraStudio.sendChat("");
				CameraStudio.sendChat(ChatColor.AQUA + "Camera Studio V" + "2.1710" + " (for Minecraft " + "1.7.10" + ") " + ChatColor.WHITE + "(http://downloads.example)");
				// Keyboard.getKeyName gives null for an unknown code, and then the hint line is
				// skipped.
				String keyName = Keyboard.getKeyName(CameraStudio.showOptionsKey.i());
				if (keyName != null) CameraStudio.sendChat(ChatColor.LIGHT_PURPLE + "  " + Localized.choose("Appuyez sur '" + keyName + "' pour voir les options", "Press '" + keyName + "' to see the options"));
				if (CameraStudio.pendingMessage != null)
				{
					CameraStudio.sendChat(ChatColor.YELLOW + CameraStudio.pendingMessage);
					CameraStudio.pendingMessage = null;
				}
				CameraStudio.sendChat("");
			}
		}
		else
		{
			// A null player means the player left, so any running travel is stopped.
			if (CamCommand.isTravelling()) CamCommand.stopTravelling();
		}
		CameraStudio.currentPlayer = player;
	}

	public static void onPauseChange(boolean paused)
	{
		CameraStudio.paused = paused;
		Log.fine(CameraStudio.paused ? "Game paused !" : "Game unpaused !");
		if (CameraStudio.videoRecorderReady && CamCommand.isCapturing())
		{
			// Recording follows the pause state only while a camera capture is running.
			RecordCommand.setPaused(CameraStudio.paused);
		}

	}

	public static void handleKeys()
	{
		if (CameraStudio.showOptionsKey.f())
		{
			CameraStudio.openOptions();
		}
		if (CameraStudio.registerPointKey.f() && CameraStudio.currentPlayer != null && !CamCommand.isTravelling())
		{
			CamCommand.registerCurrentPosition();
		}
		if (CameraStudio.travelKey.f())
		{
			if (CamCommand.isTravelling())
			{
				// The travel key toggles through the same command objects as typed chat commands.
				new CamCommand("/cam stop").run();
			}
			else
			{
				new CamCommand("/cam start").run();
			}
		}
		if (CameraStudio.videoRecorderReady && CameraStudio.videoRecordKey.f())
		{
			new RecordCommand("/rec").run();
		}
		// Roll keys act only with no screen open; a held key applies once per update, so the roll
		// speed follows the frame rate.
		if (CameraStudio.minecraft.n == null)
		{
			if (CameraStudio.rollLeftKey != 0 && Keyboard.isKeyDown(CameraStudio.rollLeftKey))
			{
				CameraStudio.studioCamera.addRoll(-CameraStudio.rollSensitivity);
			}
			if (CameraStudio.rollRightKey != 0 && Keyboard.isKeyDown(CameraStudio.rollRightKey))
			{
				CameraStudio.studioCamera.addRoll(CameraStudio.rollSensitivity);
			}
			if (CameraStudio.rollCenterKey != 0 && Keyboard.isKeyDown(CameraStudio.rollCenterKey))
			{
				CameraStudio.studioCamera.setRoll(0.0f);
			}
		}
	}

	/**
	 * Returns true when the line is consumed: a known command that ran successfully, or /rec
	 * without the recorder, which shows an error. Lower-casing first lets "/CAM start" match, and
	 * the exact or prefix-plus-space test keeps "/camera" out.
	 */
	public static boolean handleCommand(String line)
	{
		if (line == null) return false;
		line = line.toLowerCase();
		if (line.equals("/cam") || line.startsWith("/cam "))
		{
			if (!new CamCommand(line).run()) return false;
		}
		else if (line.equals("/et") || line.startsWith("/et "))
		{
			if (!new ElasticTimeCommand(line).run()) return false;
		}
		else if (line.equals("/rec") || line.startsWith("/rec "))
		{
			if (CameraStudio.videoRecorderReady)
			{
				if (!new RecordCommand(line).run()) return false;
			}
			else
			{
				CameraStudio.sendError(Localized.choose("L'enregistreur video n'est pas install\u00e9 !", "The video recorder is not installed!"));
			}
		}
		else
		{
			return false;
		}
		return true;
	}

	public static void openOptions()
	{
		// Pressing the key while the options screen is open goes back to the screen it was opened
		// from.
		if (CameraStudio.minecraft.n instanceof OptionsScreen)
		{
			CameraStudio.minecraft.a(((OptionsScreen)CameraStudio.minecraft.n).previous);
		}
		else
		{
			if (CamCommand.isTravelling())
			{
				CameraStudio.sendWarning(Localized.choose("Options inaccessibles (travelling en cours)", "Options unavailable while traveling is in progress"));
				return;
			}
			if (CameraStudio.videoRecorderReady && RecordCommand.isRecording())
			{
				CameraStudio.sendWarning(Localized.choose("Options inaccessibles (enregistrement en cours)", "Options unavailable while record is in progress"));
				return;
			}
			// The current screen is passed in as the one to return to.
			CameraStudio.minecraft.a(new OptionsScreen(CameraStudio.minecraft.n));
		}
	}

	private static String mcVersion = null;

	public static void drawOverlay()
	{
		// A new overlay is built and drawn each frame, so lines do not carry over between frames.
		Overlay text = new Overlay().withColor(0xff0000);
		StringBuilder line = new StringBuilder();
		if (CameraStudio.showTimeLeft && CamCommand.isTravelling())
		{
			text.addLine(Placement.TOP, CamCommand.remainingTimeText());
		}
		if (CameraStudio.videoRecorderReady && CameraStudio.recorderOverlay && RecordCommand.isRecording())
		{
			text.addLine(Placement.TOP, RecordCommand.overlayLine());
		}
		// AVERAGE FPS COUNTER
		if (CameraStudio.showFps)
		{
			CameraStudio.statsCounter.tick();
			text.addLine(Placement.TOP, "Fps " + String.format("%3d", (int)CameraStudio.statsCounter.frequency()));
			if (CameraStudio.showPackets) text.addLine(Placement.TOP, "Packets " + String.format("%3d /s", (int)CameraStudio.statsCounter.rate()));
		}
		if (CameraStudio.showTime && CameraStudio.minecraft.f != null)
		{
			long ticks = CameraStudio.minecraft.f.J();
			azw pos = CameraStudio.minecraft.h.l(0);
			int x = (int)pos.a, y = (int)pos.b, z = (int)pos.c;
			// A day is 24000 ticks, an hour 1200 and a minute 20. For 30000 ticks: day index 1,
			// shown as J2, leaving 6000 ticks, which gives hour 5 and minute 0, shown as "J2
			// 5:00".
			long ticksPerDay = 24000, jours = ticks / ticksPerDay, tick = ticks - jours * ticksPerDay, ticksPerHour = 1200, heures = tick / ticksPerHour, minutes = (tick - heures * ticksPerHour) / 20;
			text.addLine(Placement.RIGHT, "J" + (jours + 1) + "  " + heures + ":" + String.format("%02d", minutes));
			// Shifts c(0) by 0.75 and wraps the result into the range 0 to 1; 0.25 gives -0.5 and
			// then 0.5.
			float csa = (float)(CameraStudio.minecraft.f.c(0) - 0.75);
			while (csa > 1.0f)
				csa -= 1.0f;
			while (csa < 0.0f)
				csa += 1.0f;
			text.addLine(Placement.RIGHT, "Csa = " + String.format("%.3f", csa));
			text.addLine(Placement.RIGHT, "");
			// The X, Y and Z lines go in a vertical panel that is added to the overlay's right
			// region.
			LayoutPanel column = new LayoutPanel(Placement.VERTICAL);
			column.addChild(text.text("X  " + x));
			column.addChild(text.text("Y  " + y));
			column.addChild(text.text("Z  " + z));
			int width = (int)column.width();
			text.right.addChild(column);
		}
		if (CameraStudio.traceEnabled)
		{
		}
		text.draw(CameraStudio.minecraft);
	}

	public static void sendVersionInfo()
	{
		String sessionId = null;
		try
		{
			// Reads the session field by reflection; a null session gives
			// VersionReport.NO_SESSION.
			bbs session = (bbs)ReflectionUtil.findField(GameField.session).get(CameraStudio.minecraft);
			// Any exception during the reflective session read is ignored, and a null id falls
			// back to VersionReport.NO_ID.
			sessionId = session != null ? session.c() : VersionReport.NO_SESSION;
		}
		catch (Exception e)
		{}
		if (sessionId == null)
		{
			sessionId = VersionReport.NO_ID;
		}
		// Joins the session id, the two version strings, "VR" or "_" and the text of u.a() with
		// ';', then hands the address built from them to ReportSender.
		ReportSender.send(VersionReport.address(TextUtil.join(Arrays.asList(sessionId, "1.7.10", "2.1710", (CameraStudio.videoRecorderReady ? "VR" : "_"), TextUtil.toText(u.a())), ";")));
	}

	public static void sendChat(String message)
	{
		// The send helpers below only put a color code before the message; sendInfo and
		// sendSuccess both use green.
		CameraStudio.minecraft.r.b().a(new fq(message));
	}

	public static void sendWarning(String message)
	{
		CameraStudio.sendChat(ChatColor.GOLD + message);
	}

	public static void sendInfo(String message)
	{
		CameraStudio.sendChat(ChatColor.GREEN + message);
	}

	public static void sendSuccess(String message)
	{
		CameraStudio.sendChat(ChatColor.GREEN + message);
	}

	public static void sendError(String message)
	{
		CameraStudio.sendChat(ChatColor.RED + message);
	}

	@SuppressWarnings("unused")
	private static boolean arraysEqual(Object[] array1, Object[] array2)
	{
		if (array1 == null)
		{
			if (array2 == null || array2.length == 0) return true;
			return false;
		}
		if (array2 == null)
		{
			if (array1.length == 0) return true;
			return false;
		}
		if (array1.length != array2.length) return false;
		for (int i = 0; i < array1.length; i++)
		{
			if (array1[i] != array2[i]) return false;
		}
		return true;
	}

	public static boolean classExists(String nameOfClass)
	{
		try
		{
			// Passing false to Class.forName checks that the class exists without running its
			// static initializers.
			Class result = Class.forName(nameOfClass, false, CameraStudio.class.getClassLoader());
			return result != null;
		}
		catch (Exception e)
		{
			// A missing class throws ClassNotFoundException, which is logged here and gives false.
			Log.fine(nameOfClass + " not found !");
			return false;
		}
	}

	// rethrows any throwable unchanged, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
